package com.bririvan.sdk.common.proto;

public final class Incentive {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class IncentiveRequest extends
      com.google.protobuf.GeneratedMessageLite<
          IncentiveRequest, IncentiveRequest.Builder> implements
      IncentiveRequestOrBuilder {
    public static final int AD_ZONE_ID_FIELD_NUMBER = 9;
    public static final int BOOT_UID_FIELD_NUMBER = 3;
    public static final int EXTRA_FIELD_NUMBER = 7;
    public static final int IS_DEBUG_FIELD_NUMBER = 2;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 8;
    public static final int REQUEST_ID_FIELD_NUMBER = 4;
    public static final int REQUEST_TIME_FIELD_NUMBER = 10;
    public static final int REQUEST_TIME_TS_FIELD_NUMBER = 11;
    public static final int SDK_VERSION_FIELD_NUMBER = 1;
    public static final int TRANS_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    public boolean isDebug_;
    public long requestTimeTs_;
    public String sdkVersion_;
    public String bootUid_;
    public String requestId_;
    public String transId_;
    public String userId_;
    public String extra_;
    public String packageName_;
    public String adZoneId_;
    public String requestTime_;

    private IncentiveRequest() {
      sdkVersion_ = "";
      bootUid_ = "";
      requestId_ = "";
      transId_ = "";
      userId_ = "";
      extra_ = "";
      packageName_ = "";
      adZoneId_ = "";
      requestTime_ = "";
    }
    /**
     * <code>string sdk_version = 1;</code>
     */
    public String getSdkVersion() {
      return sdkVersion_;
    }
    /**
     * <code>string sdk_version = 1;</code>
     */
    public com.google.protobuf.ByteString
        getSdkVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
    }
    /**
     * <code>string sdk_version = 1;</code>
     */
    private void setSdkVersion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      sdkVersion_ = value;
    }
    /**
     * <code>string sdk_version = 1;</code>
     */
    private void clearSdkVersion() {

      sdkVersion_ = getDefaultInstance().getSdkVersion();
    }
    /**
     * <code>string sdk_version = 1;</code>
     */
    private void setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sdkVersion_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 测试使用,是否测试使用
     * </pre>
     *
     * <code>bool is_debug = 2;</code>
     */
    public boolean getIsDebug() {
      return isDebug_;
    }
    /**
     * <pre>
     * 测试使用,是否测试使用
     * </pre>
     *
     * <code>bool is_debug = 2;</code>
     */
    private void setIsDebug(boolean value) {

      isDebug_ = value;
    }
    /**
     * <pre>
     * 测试使用,是否测试使用
     * </pre>
     *
     * <code>bool is_debug = 2;</code>
     */
    private void clearIsDebug() {

      isDebug_ = false;
    }

    /**
     * <code>string boot_uid = 3;</code>
     */
    public String getBootUid() {
      return bootUid_;
    }
    /**
     * <code>string boot_uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getBootUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bootUid_);
    }
    /**
     * <code>string boot_uid = 3;</code>
     */
    private void setBootUid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      bootUid_ = value;
    }
    /**
     * <code>string boot_uid = 3;</code>
     */
    private void clearBootUid() {

      bootUid_ = getDefaultInstance().getBootUid();
    }
    /**
     * <code>string boot_uid = 3;</code>
     */
    private void setBootUidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      bootUid_ = value.toStringUtf8();
    }

    /**
     * <code>string request_id = 4;</code>
     */
    public String getRequestId() {
      return requestId_;
    }
    /**
     * <code>string request_id = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRequestIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <code>string request_id = 4;</code>
     */
    private void setRequestId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      requestId_ = value;
    }
    /**
     * <code>string request_id = 4;</code>
     */
    private void clearRequestId() {

      requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <code>string request_id = 4;</code>
     */
    private void setRequestIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();
    }

    /**
     * <code>string trans_id = 5;</code>
     */
    public String getTransId() {
      return transId_;
    }
    /**
     * <code>string trans_id = 5;</code>
     */
    public com.google.protobuf.ByteString
        getTransIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(transId_);
    }
    /**
     * <code>string trans_id = 5;</code>
     */
    private void setTransId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      transId_ = value;
    }
    /**
     * <code>string trans_id = 5;</code>
     */
    private void clearTransId() {

      transId_ = getDefaultInstance().getTransId();
    }
    /**
     * <code>string trans_id = 5;</code>
     */
    private void setTransIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      transId_ = value.toStringUtf8();
    }

    /**
     * <code>string user_id = 6;</code>
     */
    public String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 6;</code>
     */
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 6;</code>
     */
    private void setUserId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userId_ = value;
    }
    /**
     * <code>string user_id = 6;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 6;</code>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    /**
     * <code>string extra = 7;</code>
     */
    public String getExtra() {
      return extra_;
    }
    /**
     * <code>string extra = 7;</code>
     */
    public com.google.protobuf.ByteString
        getExtraBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra_);
    }
    /**
     * <code>string extra = 7;</code>
     */
    private void setExtra(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      extra_ = value;
    }
    /**
     * <code>string extra = 7;</code>
     */
    private void clearExtra() {

      extra_ = getDefaultInstance().getExtra();
    }
    /**
     * <code>string extra = 7;</code>
     */
    private void setExtraBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      extra_ = value.toStringUtf8();
    }

    /**
     * <code>string package_name = 8;</code>
     */
    public String getPackageName() {
      return packageName_;
    }
    /**
     * <code>string package_name = 8;</code>
     */
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>string package_name = 8;</code>
     */
    private void setPackageName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      packageName_ = value;
    }
    /**
     * <code>string package_name = 8;</code>
     */
    private void clearPackageName() {

      packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <code>string package_name = 8;</code>
     */
    private void setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      packageName_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    public String getAdZoneId() {
      return adZoneId_;
    }
    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    public com.google.protobuf.ByteString
        getAdZoneIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adZoneId_);
    }
    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    private void setAdZoneId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      adZoneId_ = value;
    }
    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    private void clearAdZoneId() {

      adZoneId_ = getDefaultInstance().getAdZoneId();
    }
    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    private void setAdZoneIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      adZoneId_ = value.toStringUtf8();
    }

    /**
     * <code>string request_time = 10;</code>
     */
    public String getRequestTime() {
      return requestTime_;
    }
    /**
     * <code>string request_time = 10;</code>
     */
    public com.google.protobuf.ByteString
        getRequestTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(requestTime_);
    }
    /**
     * <code>string request_time = 10;</code>
     */
    private void setRequestTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      requestTime_ = value;
    }
    /**
     * <code>string request_time = 10;</code>
     */
    private void clearRequestTime() {

      requestTime_ = getDefaultInstance().getRequestTime();
    }
    /**
     * <code>string request_time = 10;</code>
     */
    private void setRequestTimeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      requestTime_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 请求时间戳
     * </pre>
     *
     * <code>int64 request_time_ts = 11;</code>
     */
    public long getRequestTimeTs() {
      return requestTimeTs_;
    }
    /**
     * <pre>
     * 请求时间戳
     * </pre>
     *
     * <code>int64 request_time_ts = 11;</code>
     */
    private void setRequestTimeTs(long value) {

      requestTimeTs_ = value;
    }
    /**
     * <pre>
     * 请求时间戳
     * </pre>
     *
     * <code>int64 request_time_ts = 11;</code>
     */
    private void clearRequestTimeTs() {

      requestTimeTs_ = 0L;
    }

    public static IncentiveRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IncentiveRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IncentiveRequest parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IncentiveRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IncentiveRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IncentiveRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IncentiveRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IncentiveRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IncentiveRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IncentiveRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IncentiveRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IncentiveRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IncentiveRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IncentiveRequest, Builder> implements
        IncentiveRequestOrBuilder {
      // Construct using com.bririvan.sdk.common.proto.Incentive.IncentiveRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string sdk_version = 1;</code>
       */
      @Override
      
      public String getSdkVersion() {
        return instance.getSdkVersion();
      }
      /**
       * <code>string sdk_version = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getSdkVersionBytes() {
        return instance.getSdkVersionBytes();
      }
      /**
       * <code>string sdk_version = 1;</code>
       */
      public Builder setSdkVersion(
          String value) {
        copyOnWrite();
        instance.setSdkVersion(value);
        return this;
      }
      /**
       * <code>string sdk_version = 1;</code>
       */
      public Builder clearSdkVersion() {
        copyOnWrite();
        instance.clearSdkVersion();
        return this;
      }
      /**
       * <code>string sdk_version = 1;</code>
       */
      public Builder setSdkVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 测试使用,是否测试使用
       * </pre>
       *
       * <code>bool is_debug = 2;</code>
       */
      @Override
      
      public boolean getIsDebug() {
        return instance.getIsDebug();
      }
      /**
       * <pre>
       * 测试使用,是否测试使用
       * </pre>
       *
       * <code>bool is_debug = 2;</code>
       */
      public Builder setIsDebug(boolean value) {
        copyOnWrite();
        instance.setIsDebug(value);
        return this;
      }
      /**
       * <pre>
       * 测试使用,是否测试使用
       * </pre>
       *
       * <code>bool is_debug = 2;</code>
       */
      public Builder clearIsDebug() {
        copyOnWrite();
        instance.clearIsDebug();
        return this;
      }

      /**
       * <code>string boot_uid = 3;</code>
       */
      @Override
      
      public String getBootUid() {
        return instance.getBootUid();
      }
      /**
       * <code>string boot_uid = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getBootUidBytes() {
        return instance.getBootUidBytes();
      }
      /**
       * <code>string boot_uid = 3;</code>
       */
      public Builder setBootUid(
          String value) {
        copyOnWrite();
        instance.setBootUid(value);
        return this;
      }
      /**
       * <code>string boot_uid = 3;</code>
       */
      public Builder clearBootUid() {
        copyOnWrite();
        instance.clearBootUid();
        return this;
      }
      /**
       * <code>string boot_uid = 3;</code>
       */
      public Builder setBootUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBootUidBytes(value);
        return this;
      }

      /**
       * <code>string request_id = 4;</code>
       */
      @Override
      
      public String getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <code>string request_id = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      /**
       * <code>string request_id = 4;</code>
       */
      public Builder setRequestId(
          String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <code>string request_id = 4;</code>
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      /**
       * <code>string request_id = 4;</code>
       */
      public Builder setRequestIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

      /**
       * <code>string trans_id = 5;</code>
       */
      @Override
      
      public String getTransId() {
        return instance.getTransId();
      }
      /**
       * <code>string trans_id = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getTransIdBytes() {
        return instance.getTransIdBytes();
      }
      /**
       * <code>string trans_id = 5;</code>
       */
      public Builder setTransId(
          String value) {
        copyOnWrite();
        instance.setTransId(value);
        return this;
      }
      /**
       * <code>string trans_id = 5;</code>
       */
      public Builder clearTransId() {
        copyOnWrite();
        instance.clearTransId();
        return this;
      }
      /**
       * <code>string trans_id = 5;</code>
       */
      public Builder setTransIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTransIdBytes(value);
        return this;
      }

      /**
       * <code>string user_id = 6;</code>
       */
      @Override
      
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 6;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 6;</code>
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 6;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string user_id = 6;</code>
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>string extra = 7;</code>
       */
      @Override
      
      public String getExtra() {
        return instance.getExtra();
      }
      /**
       * <code>string extra = 7;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getExtraBytes() {
        return instance.getExtraBytes();
      }
      /**
       * <code>string extra = 7;</code>
       */
      public Builder setExtra(
          String value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }
      /**
       * <code>string extra = 7;</code>
       */
      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
      /**
       * <code>string extra = 7;</code>
       */
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtraBytes(value);
        return this;
      }

      /**
       * <code>string package_name = 8;</code>
       */
      @Override
      
      public String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <code>string package_name = 8;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <code>string package_name = 8;</code>
       */
      public Builder setPackageName(
          String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <code>string package_name = 8;</code>
       */
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <code>string package_name = 8;</code>
       */
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 广告位ID
       * </pre>
       *
       * <code>string ad_zone_id = 9;</code>
       */
      @Override
      
      public String getAdZoneId() {
        return instance.getAdZoneId();
      }
      /**
       * <pre>
       * 广告位ID
       * </pre>
       *
       * <code>string ad_zone_id = 9;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getAdZoneIdBytes() {
        return instance.getAdZoneIdBytes();
      }
      /**
       * <pre>
       * 广告位ID
       * </pre>
       *
       * <code>string ad_zone_id = 9;</code>
       */
      public Builder setAdZoneId(
          String value) {
        copyOnWrite();
        instance.setAdZoneId(value);
        return this;
      }
      /**
       * <pre>
       * 广告位ID
       * </pre>
       *
       * <code>string ad_zone_id = 9;</code>
       */
      public Builder clearAdZoneId() {
        copyOnWrite();
        instance.clearAdZoneId();
        return this;
      }
      /**
       * <pre>
       * 广告位ID
       * </pre>
       *
       * <code>string ad_zone_id = 9;</code>
       */
      public Builder setAdZoneIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdZoneIdBytes(value);
        return this;
      }

      /**
       * <code>string request_time = 10;</code>
       */
      @Override
      
      public String getRequestTime() {
        return instance.getRequestTime();
      }
      /**
       * <code>string request_time = 10;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRequestTimeBytes() {
        return instance.getRequestTimeBytes();
      }
      /**
       * <code>string request_time = 10;</code>
       */
      public Builder setRequestTime(
          String value) {
        copyOnWrite();
        instance.setRequestTime(value);
        return this;
      }
      /**
       * <code>string request_time = 10;</code>
       */
      public Builder clearRequestTime() {
        copyOnWrite();
        instance.clearRequestTime();
        return this;
      }
      /**
       * <code>string request_time = 10;</code>
       */
      public Builder setRequestTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRequestTimeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 请求时间戳
       * </pre>
       *
       * <code>int64 request_time_ts = 11;</code>
       */
      @Override
      
      public long getRequestTimeTs() {
        return instance.getRequestTimeTs();
      }
      /**
       * <pre>
       * 请求时间戳
       * </pre>
       *
       * <code>int64 request_time_ts = 11;</code>
       */
      public Builder setRequestTimeTs(long value) {
        copyOnWrite();
        instance.setRequestTimeTs(value);
        return this;
      }
      /**
       * <pre>
       * 请求时间戳
       * </pre>
       *
       * <code>int64 request_time_ts = 11;</code>
       */
      public Builder clearRequestTimeTs() {
        copyOnWrite();
        instance.clearRequestTimeTs();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IncentiveRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sdkVersion_",
              "isDebug_",
              "bootUid_",
              "requestId_",
              "transId_",
              "userId_",
              "extra_",
              "packageName_",
              "adZoneId_",
              "requestTime_",
              "requestTimeTs_",
            };
            // Field layout descriptor read by the protobuf-lite runtime
            String info =
                "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0007\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208" +
                "\n\u0208\u000b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<IncentiveRequest> parser = PARSER;
          if (parser == null) {
            synchronized (IncentiveRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IncentiveRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
      }
      throw new UnsupportedOperationException();
    }


    public static final IncentiveRequest DEFAULT_INSTANCE;
    static {
      IncentiveRequest defaultInstance = new IncentiveRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        IncentiveRequest.class, defaultInstance);
    }

    public static IncentiveRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<IncentiveRequest> PARSER;

    public static com.google.protobuf.Parser<IncentiveRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IncentiveRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string sdk_version = 1;</code>
     */
    String getSdkVersion();
    /**
     * <code>string sdk_version = 1;</code>
     */
    com.google.protobuf.ByteString
        getSdkVersionBytes();

    /**
     * <pre>
     * 测试使用,是否测试使用
     * </pre>
     *
     * <code>bool is_debug = 2;</code>
     */
    boolean getIsDebug();

    /**
     * <code>string boot_uid = 3;</code>
     */
    String getBootUid();
    /**
     * <code>string boot_uid = 3;</code>
     */
    com.google.protobuf.ByteString
        getBootUidBytes();

    /**
     * <code>string request_id = 4;</code>
     */
    String getRequestId();
    /**
     * <code>string request_id = 4;</code>
     */
    com.google.protobuf.ByteString
        getRequestIdBytes();

    /**
     * <code>string trans_id = 5;</code>
     */
    String getTransId();
    /**
     * <code>string trans_id = 5;</code>
     */
    com.google.protobuf.ByteString
        getTransIdBytes();

    /**
     * <code>string user_id = 6;</code>
     */
    String getUserId();
    /**
     * <code>string user_id = 6;</code>
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>string extra = 7;</code>
     */
    String getExtra();
    /**
     * <code>string extra = 7;</code>
     */
    com.google.protobuf.ByteString
        getExtraBytes();

    /**
     * <code>string package_name = 8;</code>
     */
    String getPackageName();
    /**
     * <code>string package_name = 8;</code>
     */
    com.google.protobuf.ByteString
        getPackageNameBytes();

    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    String getAdZoneId();
    /**
     * <pre>
     * 广告位ID
     * </pre>
     *
     * <code>string ad_zone_id = 9;</code>
     */
    com.google.protobuf.ByteString
        getAdZoneIdBytes();

    /**
     * <code>string request_time = 10;</code>
     */
    String getRequestTime();
    /**
     * <code>string request_time = 10;</code>
     */
    com.google.protobuf.ByteString
        getRequestTimeBytes();

    /**
     * <pre>
     * 请求时间戳
     * </pre>
     *
     * <code>int64 request_time_ts = 11;</code>
     */
    long getRequestTimeTs();
  }
  public static final class IncentiveResponse extends
      com.google.protobuf.GeneratedMessageLite<
          IncentiveResponse, IncentiveResponse.Builder> implements
      IncentiveResponseOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int IS_INCENTIVE_FIELD_NUMBER = 6;
    public static final int MSG_FIELD_NUMBER = 3;
    public static final int REQUEST_ID_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int code_;
    public boolean isIncentive_;
    public String version_;
    public String msg_;
    public String requestId_;

    private IncentiveResponse() {
      version_ = "";
      msg_ = "";
      requestId_ = "";
    }
    /**
     * <code>string version = 1;</code>
     */
    public String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 1;</code>
     */
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 1;</code>
     */
    private void setVersion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      version_ = value;
    }
    /**
     * <code>string version = 1;</code>
     */
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 1;</code>
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    public int getCodeValue() {
      return code_;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    public Status.StatusCode getCode() {
      Status.StatusCode result = Status.StatusCode.forNumber(code_);
      return result == null ? Status.StatusCode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    private void setCodeValue(int value) {
      code_ = value;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    private void setCode(Status.StatusCode value) {
      code_ = value.getNumber();

    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    private void clearCode() {

      code_ = 0;
    }

    /**
     * <code>string msg = 3;</code>
     */
    public String getMsg() {
      return msg_;
    }
    /**
     * <code>string msg = 3;</code>
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }

    /**
     * <code>string request_id = 4;</code>
     */
    public String getRequestId() {
      return requestId_;
    }
    /**
     * <code>string request_id = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRequestIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <code>string request_id = 4;</code>
     */
    private void setRequestId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      requestId_ = value;
    }
    /**
     * <code>string request_id = 4;</code>
     */
    private void clearRequestId() {

      requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <code>string request_id = 4;</code>
     */
    private void setRequestIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 是否激励
     * </pre>
     *
     * <code>bool is_incentive = 6;</code>
     */
    public boolean getIsIncentive() {
      return isIncentive_;
    }
    /**
     * <pre>
     * 是否激励
     * </pre>
     *
     * <code>bool is_incentive = 6;</code>
     */
    private void setIsIncentive(boolean value) {

      isIncentive_ = value;
    }
    /**
     * <pre>
     * 是否激励
     * </pre>
     *
     * <code>bool is_incentive = 6;</code>
     */
    private void clearIsIncentive() {

      isIncentive_ = false;
    }

    public static IncentiveResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IncentiveResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IncentiveResponse parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IncentiveResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IncentiveResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IncentiveResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IncentiveResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IncentiveResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IncentiveResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IncentiveResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IncentiveResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IncentiveResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IncentiveResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IncentiveResponse, Builder> implements
        IncentiveResponseOrBuilder {
      // Construct using com.bririvan.sdk.common.proto.Incentive.IncentiveResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string version = 1;</code>
       */
      @Override
      
      public String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 1;</code>
       */
      public Builder setVersion(
          String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 1;</code>
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 1;</code>
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>Status.StatusCode code = 2;</code>
       */
      @Override
      public int getCodeValue() {
        return instance.getCodeValue();
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>Status.StatusCode code = 2;</code>
       */
      @Override
      public Status.StatusCode getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>Status.StatusCode code = 2;</code>
       */
      public Builder setCodeValue(int value) {
        copyOnWrite();
        instance.setCodeValue(value);
        return this;
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>Status.StatusCode code = 2;</code>
       */
      public Builder setCode(Status.StatusCode value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>Status.StatusCode code = 2;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string msg = 3;</code>
       */
      @Override
      
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>string msg = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>string msg = 3;</code>
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>string msg = 3;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>string msg = 3;</code>
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <code>string request_id = 4;</code>
       */
      @Override
      
      public String getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <code>string request_id = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      /**
       * <code>string request_id = 4;</code>
       */
      public Builder setRequestId(
          String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <code>string request_id = 4;</code>
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      /**
       * <code>string request_id = 4;</code>
       */
      public Builder setRequestIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 是否激励
       * </pre>
       *
       * <code>bool is_incentive = 6;</code>
       */
      @Override
      
      public boolean getIsIncentive() {
        return instance.getIsIncentive();
      }
      /**
       * <pre>
       * 是否激励
       * </pre>
       *
       * <code>bool is_incentive = 6;</code>
       */
      public Builder setIsIncentive(boolean value) {
        copyOnWrite();
        instance.setIsIncentive(value);
        return this;
      }
      /**
       * <pre>
       * 是否激励
       * </pre>
       *
       * <code>bool is_incentive = 6;</code>
       */
      public Builder clearIsIncentive() {
        copyOnWrite();
        instance.clearIsIncentive();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IncentiveResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "version_",
              "code_",
              "msg_",
              "requestId_",
              "isIncentive_",
            };
            // Field layout descriptor read by the protobuf-lite runtime
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\f\u0003\u0208\u0004\u0208\u0006\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<IncentiveResponse> parser = PARSER;
          if (parser == null) {
            synchronized (IncentiveResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IncentiveResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
      }
      throw new UnsupportedOperationException();
    }


    public static final IncentiveResponse DEFAULT_INSTANCE;
    static {
      IncentiveResponse defaultInstance = new IncentiveResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        IncentiveResponse.class, defaultInstance);
    }

    public static IncentiveResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<IncentiveResponse> PARSER;

    public static com.google.protobuf.Parser<IncentiveResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IncentiveResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string version = 1;</code>
     */
    String getVersion();
    /**
     * <code>string version = 1;</code>
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    int getCodeValue();
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>Status.StatusCode code = 2;</code>
     */
    Status.StatusCode getCode();

    /**
     * <code>string msg = 3;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 3;</code>
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <code>string request_id = 4;</code>
     */
    String getRequestId();
    /**
     * <code>string request_id = 4;</code>
     */
    com.google.protobuf.ByteString
        getRequestIdBytes();

    /**
     * <pre>
     * 是否激励
     * </pre>
     *
     * <code>bool is_incentive = 6;</code>
     */
    boolean getIsIncentive();
  }
}
