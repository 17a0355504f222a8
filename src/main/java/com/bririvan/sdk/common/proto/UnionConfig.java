package com.bririvan.sdk.common.proto;

public final class UnionConfig {

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum UnionDspId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>INVALID_DSP = 0;</code>
     */
    INVALID_DSP(0),
    /**
     * <code>UNION_DOMOB = 10000;</code>
     */
    UNION_DOMOB(10000),
    /**
     * <code>UNION_BAIDU = 10001;</code>
     */
    UNION_BAIDU(10001),
    /**
     * <code>UNION_KUAISHOU = 10002;</code>
     */
    UNION_KUAISHOU(10002),
    /**
     * <code>UNION_JINGDONG = 10003;</code>
     */
    UNION_JINGDONG(10003),
    /**
     * <code>UNION_GROMORE = 10004;</code>
     */
    UNION_GROMORE(10004),
    /**
     * <code>UNION_GDT = 10005;</code>
     */
    UNION_GDT(10005),
    /**
     * <code>UNION_MOXIU = 10007;</code>
     */
    UNION_MOXIU(10007),
    /**
     * <code>UNION_IQIYI = 10008;</code>
     */
    UNION_IQIYI(10008),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>INVALID_DSP = 0;</code>
     */
    public static final int INVALID_DSP_VALUE = 0;
    /**
     * <code>UNION_DOMOB = 10000;</code>
     */
    public static final int UNION_DOMOB_VALUE = 10000;
    /**
     * <code>UNION_BAIDU = 10001;</code>
     */
    public static final int UNION_BAIDU_VALUE = 10001;
    /**
     * <code>UNION_KUAISHOU = 10002;</code>
     */
    public static final int UNION_KUAISHOU_VALUE = 10002;
    /**
     * <code>UNION_JINGDONG = 10003;</code>
     */
    public static final int UNION_JINGDONG_VALUE = 10003;
    /**
     * <code>UNION_GROMORE = 10004;</code>
     */
    public static final int UNION_GROMORE_VALUE = 10004;
    /**
     * <code>UNION_GDT = 10005;</code>
     */
    public static final int UNION_GDT_VALUE = 10005;
    /**
     * <code>UNION_MOXIU = 10007;</code>
     */
    public static final int UNION_MOXIU_VALUE = 10007;
    /**
     * <code>UNION_IQIYI = 10008;</code>
     */
    public static final int UNION_IQIYI_VALUE = 10008;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UnionDspId valueOf(int value) {
      return forNumber(value);
    }

    public static UnionDspId forNumber(int value) {
      switch (value) {
        case 0: return INVALID_DSP;
        case 10000: return UNION_DOMOB;
        case 10001: return UNION_BAIDU;
        case 10002: return UNION_KUAISHOU;
        case 10003: return UNION_JINGDONG;
        case 10004: return UNION_GROMORE;
        case 10005: return UNION_GDT;
        case 10007: return UNION_MOXIU;
        case 10008: return UNION_IQIYI;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UnionDspId>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        UnionDspId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<UnionDspId>() {
            @java.lang.Override
            public UnionDspId findValueByNumber(int number) {
              return UnionDspId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return UnionDspIdVerifier.INSTANCE;
    }

    public static final class UnionDspIdVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new UnionDspIdVerifier();
            public boolean isInRange(int number) {
              return UnionDspId.forNumber(number) != null;
            }
          };

    public final int value;

    private UnionDspId(int value) {
      this.value = value;
    }
  }

  public interface UnionZoneOptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getAdZoneId();
    com.google.protobuf.ByteString
        getAdZoneIdBytes();

    java.lang.String getUnionAdZoneId();
    com.google.protobuf.ByteString
        getUnionAdZoneIdBytes();

    int getProfitMargin();

    java.lang.String getExpandData();
    com.google.protobuf.ByteString
        getExpandDataBytes();
  }

  public static final class UnionZoneOption extends
      com.google.protobuf.GeneratedMessageLite<
          UnionZoneOption, UnionZoneOption.Builder> implements
      UnionZoneOptionOrBuilder {
    public static final int AD_ZONE_ID_FIELD_NUMBER = 1;
    public java.lang.String adZoneId_ = "";
    @java.lang.Override
    public java.lang.String getAdZoneId() {
      return adZoneId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdZoneIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adZoneId_);
    }
    private void setAdZoneId(
        java.lang.String value) {
      value.getClass();
  adZoneId_ = value;
    }
    private void clearAdZoneId() {
      
      adZoneId_ = getDefaultInstance().getAdZoneId();
    }
    private void setAdZoneIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      adZoneId_ = value.toStringUtf8();
    }

    public static final int UNION_AD_ZONE_ID_FIELD_NUMBER = 2;
    public java.lang.String unionAdZoneId_ = "";
    @java.lang.Override
    public java.lang.String getUnionAdZoneId() {
      return unionAdZoneId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnionAdZoneIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unionAdZoneId_);
    }
    private void setUnionAdZoneId(
        java.lang.String value) {
      value.getClass();
  unionAdZoneId_ = value;
    }
    private void clearUnionAdZoneId() {
      
      unionAdZoneId_ = getDefaultInstance().getUnionAdZoneId();
    }
    private void setUnionAdZoneIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      unionAdZoneId_ = value.toStringUtf8();
    }

    public static final int PROFIT_MARGIN_FIELD_NUMBER = 3;
    public int profitMargin_;
    @java.lang.Override
    public int getProfitMargin() {
      return profitMargin_;
    }
    private void setProfitMargin(int value) {
      
      profitMargin_ = value;
    }
    private void clearProfitMargin() {

      profitMargin_ = 0;
    }

    public static final int EXPAND_DATA_FIELD_NUMBER = 4;
    public java.lang.String expandData_ = "";
    @java.lang.Override
    public java.lang.String getExpandData() {
      return expandData_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExpandDataBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(expandData_);
    }
    private void setExpandData(
        java.lang.String value) {
      value.getClass();
  expandData_ = value;
    }
    private void clearExpandData() {
      
      expandData_ = getDefaultInstance().getExpandData();
    }
    private void setExpandDataBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      expandData_ = value.toStringUtf8();
    }

    public static UnionZoneOption parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionZoneOption parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionZoneOption parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionZoneOption parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionZoneOption parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionZoneOption parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionZoneOption parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnionZoneOption parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnionZoneOption parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnionZoneOption parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnionZoneOption parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnionZoneOption parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnionZoneOption prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnionZoneOption, Builder> implements
        UnionZoneOptionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getAdZoneId() {
        return instance.getAdZoneId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdZoneIdBytes() {
        return instance.getAdZoneIdBytes();
      }
      public Builder setAdZoneId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAdZoneId(value);
        return this;
      }
      public Builder clearAdZoneId() {
        copyOnWrite();
        instance.clearAdZoneId();
        return this;
      }
      public Builder setAdZoneIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdZoneIdBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getUnionAdZoneId() {
        return instance.getUnionAdZoneId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUnionAdZoneIdBytes() {
        return instance.getUnionAdZoneIdBytes();
      }
      public Builder setUnionAdZoneId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnionAdZoneId(value);
        return this;
      }
      public Builder clearUnionAdZoneId() {
        copyOnWrite();
        instance.clearUnionAdZoneId();
        return this;
      }
      public Builder setUnionAdZoneIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnionAdZoneIdBytes(value);
        return this;
      }

      @java.lang.Override
      public int getProfitMargin() {
        return instance.getProfitMargin();
      }
      public Builder setProfitMargin(int value) {
        copyOnWrite();
        instance.setProfitMargin(value);
        return this;
      }
      public Builder clearProfitMargin() {
        copyOnWrite();
        instance.clearProfitMargin();
        return this;
      }

      @java.lang.Override
      public java.lang.String getExpandData() {
        return instance.getExpandData();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExpandDataBytes() {
        return instance.getExpandDataBytes();
      }
      public Builder setExpandData(
          java.lang.String value) {
        copyOnWrite();
        instance.setExpandData(value);
        return this;
      }
      public Builder clearExpandData() {
        copyOnWrite();
        instance.clearExpandData();
        return this;
      }
      public Builder setExpandDataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExpandDataBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnionZoneOption();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "adZoneId_",
              "unionAdZoneId_",
              "profitMargin_",
              "expandData_",
            };
            // Encoded field layout (numbers and types) read by the lite runtime
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000" +
                "\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnionZoneOption> parser = PARSER;
          if (parser == null) {
            synchronized (UnionZoneOption.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnionZoneOption>(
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


    public static final UnionZoneOption DEFAULT_INSTANCE;
    static {
      UnionZoneOption defaultInstance = new UnionZoneOption();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnionZoneOption.class, defaultInstance);
    }

    public static UnionZoneOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<UnionZoneOption> PARSER;

    public static com.google.protobuf.Parser<UnionZoneOption> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UnionDspOptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getUnionDspId();

    java.lang.String getUnionAppid();
    com.google.protobuf.ByteString
        getUnionAppidBytes();

    java.util.List<UnionZoneOption> 
        getUnionZoneOptionList();
    UnionZoneOption getUnionZoneOption(int index);
    int getUnionZoneOptionCount();
  }

  public static final class UnionDspOption extends
      com.google.protobuf.GeneratedMessageLite<
          UnionDspOption, UnionDspOption.Builder> implements
      UnionDspOptionOrBuilder {
    public static final int UNION_DSP_ID_FIELD_NUMBER = 1;
    public int unionDspId_;
    @java.lang.Override
    public int getUnionDspId() {
      return unionDspId_;
    }
    private void setUnionDspId(int value) {
      
      unionDspId_ = value;
    }
    private void clearUnionDspId() {

      unionDspId_ = 0;
    }

    public static final int UNION_APPID_FIELD_NUMBER = 2;
    public java.lang.String unionAppid_ = "";
    @java.lang.Override
    public java.lang.String getUnionAppid() {
      return unionAppid_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnionAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unionAppid_);
    }
    private void setUnionAppid(
        java.lang.String value) {
      value.getClass();
  unionAppid_ = value;
    }
    private void clearUnionAppid() {
      
      unionAppid_ = getDefaultInstance().getUnionAppid();
    }
    private void setUnionAppidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      unionAppid_ = value.toStringUtf8();
    }

    public static final int UNION_ZONE_OPTION_FIELD_NUMBER = 3;
    public com.google.protobuf.Internal.ProtobufList<UnionZoneOption> unionZoneOption_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnionZoneOption> getUnionZoneOptionList() {
      return unionZoneOption_;
    }
    public java.util.List<? extends UnionZoneOptionOrBuilder> 
        getUnionZoneOptionOrBuilderList() {
      return unionZoneOption_;
    }
    @java.lang.Override
    public int getUnionZoneOptionCount() {
      return unionZoneOption_.size();
    }
    @java.lang.Override
    public UnionZoneOption getUnionZoneOption(int index) {
      return unionZoneOption_.get(index);
    }
    public UnionZoneOptionOrBuilder getUnionZoneOptionOrBuilder(
        int index) {
      return unionZoneOption_.get(index);
    }
    private void ensureUnionZoneOptionIsMutable() {
      com.google.protobuf.Internal.ProtobufList<UnionZoneOption> tmp = unionZoneOption_;
      if (!tmp.isModifiable()) {
        unionZoneOption_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUnionZoneOption(
        int index, UnionZoneOption value) {
      value.getClass();
  ensureUnionZoneOptionIsMutable();
      unionZoneOption_.set(index, value);
    }
    
    private void addUnionZoneOption(UnionZoneOption value) {
      value.getClass();
  ensureUnionZoneOptionIsMutable();
      unionZoneOption_.add(value);
    }
    private void addUnionZoneOption(
        int index, UnionZoneOption value) {
      value.getClass();
  ensureUnionZoneOptionIsMutable();
      unionZoneOption_.add(index, value);
    }
    private void addAllUnionZoneOption(
        Iterable<? extends UnionZoneOption> values) {
      ensureUnionZoneOptionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, unionZoneOption_);
    }
    private void clearUnionZoneOption() {
      unionZoneOption_ = emptyProtobufList();
    }
    private void removeUnionZoneOption(int index) {
      ensureUnionZoneOptionIsMutable();
      unionZoneOption_.remove(index);
    }

    public static UnionDspOption parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionDspOption parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionDspOption parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionDspOption parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionDspOption parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionDspOption parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionDspOption parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnionDspOption parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnionDspOption parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnionDspOption parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnionDspOption parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnionDspOption parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnionDspOption prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnionDspOption, Builder> implements
        UnionDspOptionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getUnionDspId() {
        return instance.getUnionDspId();
      }
      public Builder setUnionDspId(int value) {
        copyOnWrite();
        instance.setUnionDspId(value);
        return this;
      }
      public Builder clearUnionDspId() {
        copyOnWrite();
        instance.clearUnionDspId();
        return this;
      }

      @java.lang.Override
      public java.lang.String getUnionAppid() {
        return instance.getUnionAppid();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUnionAppidBytes() {
        return instance.getUnionAppidBytes();
      }
      public Builder setUnionAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnionAppid(value);
        return this;
      }
      public Builder clearUnionAppid() {
        copyOnWrite();
        instance.clearUnionAppid();
        return this;
      }
      public Builder setUnionAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnionAppidBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<UnionZoneOption> getUnionZoneOptionList() {
        return java.util.Collections.unmodifiableList(
            instance.getUnionZoneOptionList());
      }
      @java.lang.Override
      public int getUnionZoneOptionCount() {
        return instance.getUnionZoneOptionCount();
      }
      @java.lang.Override
      public UnionZoneOption getUnionZoneOption(int index) {
        return instance.getUnionZoneOption(index);
      }
      public Builder setUnionZoneOption(
          int index, UnionZoneOption value) {
        copyOnWrite();
        instance.setUnionZoneOption(index, value);
        return this;
      }
      public Builder setUnionZoneOption(
          int index, UnionZoneOption.Builder builderForValue) {
        copyOnWrite();
        instance.setUnionZoneOption(index,
            builderForValue.build());
        return this;
      }
      public Builder addUnionZoneOption(UnionZoneOption value) {
        copyOnWrite();
        instance.addUnionZoneOption(value);
        return this;
      }
      public Builder addUnionZoneOption(
          int index, UnionZoneOption value) {
        copyOnWrite();
        instance.addUnionZoneOption(index, value);
        return this;
      }
      public Builder addUnionZoneOption(
          UnionZoneOption.Builder builderForValue) {
        copyOnWrite();
        instance.addUnionZoneOption(builderForValue.build());
        return this;
      }
      public Builder addUnionZoneOption(
          int index, UnionZoneOption.Builder builderForValue) {
        copyOnWrite();
        instance.addUnionZoneOption(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllUnionZoneOption(
          Iterable<? extends UnionZoneOption> values) {
        copyOnWrite();
        instance.addAllUnionZoneOption(values);
        return this;
      }
      public Builder clearUnionZoneOption() {
        copyOnWrite();
        instance.clearUnionZoneOption();
        return this;
      }
      public Builder removeUnionZoneOption(int index) {
        copyOnWrite();
        instance.removeUnionZoneOption(index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnionDspOption();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "unionDspId_",
              "unionAppid_",
              "unionZoneOption_",
              UnionZoneOption.class,
            };
            // Encoded field layout (numbers and types) read by the lite runtime
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000" +
                "\u0001\u0004\u0002Ȉ\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnionDspOption> parser = PARSER;
          if (parser == null) {
            synchronized (UnionDspOption.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnionDspOption>(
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


    public static final UnionDspOption DEFAULT_INSTANCE;
    static {
      UnionDspOption defaultInstance = new UnionDspOption();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnionDspOption.class, defaultInstance);
    }

    public static UnionDspOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<UnionDspOption> PARSER;

    public static com.google.protobuf.Parser<UnionDspOption> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UnionConfigurationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getVersion();
    com.google.protobuf.ByteString
        getVersionBytes();

    java.util.List<UnionDspOption> 
        getUnionDspOptionList();
    UnionDspOption getUnionDspOption(int index);
    int getUnionDspOptionCount();

    int getSplashReqTimeout();

    int getFeedReqTimeout();

    int getBannerReqTimeout();

    int getInteractionReqTimeout();

    int getRewardVideoReqTimeout();

    int getCacheValidity();
  }

  public  static final class UnionConfiguration extends
      com.google.protobuf.GeneratedMessageLite<
          UnionConfiguration, UnionConfiguration.Builder> implements
      UnionConfigurationOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    public java.lang.String version_ = "";
    @java.lang.Override
    public java.lang.String getVersion() {
      return version_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    private void setVersion(
        java.lang.String value) {
      value.getClass();
  version_ = value;
    }
    private void clearVersion() {
      
      version_ = getDefaultInstance().getVersion();
    }
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();
    }

    public static final int UNION_DSP_OPTION_FIELD_NUMBER = 4;
    public com.google.protobuf.Internal.ProtobufList<UnionDspOption> unionDspOption_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnionDspOption> getUnionDspOptionList() {
      return unionDspOption_;
    }
    public java.util.List<? extends UnionDspOptionOrBuilder> 
        getUnionDspOptionOrBuilderList() {
      return unionDspOption_;
    }
    @java.lang.Override
    public int getUnionDspOptionCount() {
      return unionDspOption_.size();
    }
    @java.lang.Override
    public UnionDspOption getUnionDspOption(int index) {
      return unionDspOption_.get(index);
    }
    public UnionDspOptionOrBuilder getUnionDspOptionOrBuilder(
        int index) {
      return unionDspOption_.get(index);
    }
    private void ensureUnionDspOptionIsMutable() {
      com.google.protobuf.Internal.ProtobufList<UnionDspOption> tmp = unionDspOption_;
      if (!tmp.isModifiable()) {
        unionDspOption_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUnionDspOption(
        int index, UnionDspOption value) {
      value.getClass();
  ensureUnionDspOptionIsMutable();
      unionDspOption_.set(index, value);
    }
    
    private void addUnionDspOption(UnionDspOption value) {
      value.getClass();
  ensureUnionDspOptionIsMutable();
      unionDspOption_.add(value);
    }
    private void addUnionDspOption(
        int index, UnionDspOption value) {
      value.getClass();
  ensureUnionDspOptionIsMutable();
      unionDspOption_.add(index, value);
    }
    private void addAllUnionDspOption(
        Iterable<? extends UnionDspOption> values) {
      ensureUnionDspOptionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, unionDspOption_);
    }
    private void clearUnionDspOption() {
      unionDspOption_ = emptyProtobufList();
    }
    private void removeUnionDspOption(int index) {
      ensureUnionDspOptionIsMutable();
      unionDspOption_.remove(index);
    }

    public static final int SPLASH_REQ_TIMEOUT_FIELD_NUMBER = 7;
    public int splashReqTimeout_;
    @java.lang.Override
    public int getSplashReqTimeout() {
      return splashReqTimeout_;
    }
    private void setSplashReqTimeout(int value) {
      
      splashReqTimeout_ = value;
    }
    private void clearSplashReqTimeout() {

      splashReqTimeout_ = 0;
    }

    public static final int FEED_REQ_TIMEOUT_FIELD_NUMBER = 8;
    public int feedReqTimeout_;
    @java.lang.Override
    public int getFeedReqTimeout() {
      return feedReqTimeout_;
    }
    private void setFeedReqTimeout(int value) {
      
      feedReqTimeout_ = value;
    }
    private void clearFeedReqTimeout() {

      feedReqTimeout_ = 0;
    }

    public static final int BANNER_REQ_TIMEOUT_FIELD_NUMBER = 9;
    public int bannerReqTimeout_;
    @java.lang.Override
    public int getBannerReqTimeout() {
      return bannerReqTimeout_;
    }
    private void setBannerReqTimeout(int value) {
      
      bannerReqTimeout_ = value;
    }
    private void clearBannerReqTimeout() {

      bannerReqTimeout_ = 0;
    }

    public static final int INTERACTION_REQ_TIMEOUT_FIELD_NUMBER = 10;
    public int interactionReqTimeout_;
    @java.lang.Override
    public int getInteractionReqTimeout() {
      return interactionReqTimeout_;
    }
    private void setInteractionReqTimeout(int value) {
      
      interactionReqTimeout_ = value;
    }
    private void clearInteractionReqTimeout() {

      interactionReqTimeout_ = 0;
    }

    public static final int REWARD_VIDEO_REQ_TIMEOUT_FIELD_NUMBER = 11;
    public int rewardVideoReqTimeout_;
    @java.lang.Override
    public int getRewardVideoReqTimeout() {
      return rewardVideoReqTimeout_;
    }
    private void setRewardVideoReqTimeout(int value) {
      
      rewardVideoReqTimeout_ = value;
    }
    private void clearRewardVideoReqTimeout() {

      rewardVideoReqTimeout_ = 0;
    }

    public static final int CACHE_VALIDITY_FIELD_NUMBER = 12;
    public int cacheValidity_;
    @java.lang.Override
    public int getCacheValidity() {
      return cacheValidity_;
    }
    private void setCacheValidity(int value) {
      
      cacheValidity_ = value;
    }
    private void clearCacheValidity() {

      cacheValidity_ = 0;
    }

    public static UnionConfiguration parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionConfiguration parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionConfiguration parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionConfiguration parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionConfiguration parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnionConfiguration parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnionConfiguration parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnionConfiguration parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnionConfiguration parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnionConfiguration parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnionConfiguration parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnionConfiguration parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnionConfiguration prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnionConfiguration, Builder> implements
        UnionConfigurationOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getVersion() {
        return instance.getVersion();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      public Builder setVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<UnionDspOption> getUnionDspOptionList() {
        return java.util.Collections.unmodifiableList(
            instance.getUnionDspOptionList());
      }
      @java.lang.Override
      public int getUnionDspOptionCount() {
        return instance.getUnionDspOptionCount();
      }
      @java.lang.Override
      public UnionDspOption getUnionDspOption(int index) {
        return instance.getUnionDspOption(index);
      }
      public Builder setUnionDspOption(
          int index, UnionDspOption value) {
        copyOnWrite();
        instance.setUnionDspOption(index, value);
        return this;
      }
      public Builder setUnionDspOption(
          int index, UnionDspOption.Builder builderForValue) {
        copyOnWrite();
        instance.setUnionDspOption(index,
            builderForValue.build());
        return this;
      }
      public Builder addUnionDspOption(UnionDspOption value) {
        copyOnWrite();
        instance.addUnionDspOption(value);
        return this;
      }
      public Builder addUnionDspOption(
          int index, UnionDspOption value) {
        copyOnWrite();
        instance.addUnionDspOption(index, value);
        return this;
      }
      public Builder addUnionDspOption(
          UnionDspOption.Builder builderForValue) {
        copyOnWrite();
        instance.addUnionDspOption(builderForValue.build());
        return this;
      }
      public Builder addUnionDspOption(
          int index, UnionDspOption.Builder builderForValue) {
        copyOnWrite();
        instance.addUnionDspOption(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllUnionDspOption(
          Iterable<? extends UnionDspOption> values) {
        copyOnWrite();
        instance.addAllUnionDspOption(values);
        return this;
      }
      public Builder clearUnionDspOption() {
        copyOnWrite();
        instance.clearUnionDspOption();
        return this;
      }
      public Builder removeUnionDspOption(int index) {
        copyOnWrite();
        instance.removeUnionDspOption(index);
        return this;
      }

      @java.lang.Override
      public int getSplashReqTimeout() {
        return instance.getSplashReqTimeout();
      }
      public Builder setSplashReqTimeout(int value) {
        copyOnWrite();
        instance.setSplashReqTimeout(value);
        return this;
      }
      public Builder clearSplashReqTimeout() {
        copyOnWrite();
        instance.clearSplashReqTimeout();
        return this;
      }

      @java.lang.Override
      public int getFeedReqTimeout() {
        return instance.getFeedReqTimeout();
      }
      public Builder setFeedReqTimeout(int value) {
        copyOnWrite();
        instance.setFeedReqTimeout(value);
        return this;
      }
      public Builder clearFeedReqTimeout() {
        copyOnWrite();
        instance.clearFeedReqTimeout();
        return this;
      }

      @java.lang.Override
      public int getBannerReqTimeout() {
        return instance.getBannerReqTimeout();
      }
      public Builder setBannerReqTimeout(int value) {
        copyOnWrite();
        instance.setBannerReqTimeout(value);
        return this;
      }
      public Builder clearBannerReqTimeout() {
        copyOnWrite();
        instance.clearBannerReqTimeout();
        return this;
      }

      @java.lang.Override
      public int getInteractionReqTimeout() {
        return instance.getInteractionReqTimeout();
      }
      public Builder setInteractionReqTimeout(int value) {
        copyOnWrite();
        instance.setInteractionReqTimeout(value);
        return this;
      }
      public Builder clearInteractionReqTimeout() {
        copyOnWrite();
        instance.clearInteractionReqTimeout();
        return this;
      }

      @java.lang.Override
      public int getRewardVideoReqTimeout() {
        return instance.getRewardVideoReqTimeout();
      }
      public Builder setRewardVideoReqTimeout(int value) {
        copyOnWrite();
        instance.setRewardVideoReqTimeout(value);
        return this;
      }
      public Builder clearRewardVideoReqTimeout() {
        copyOnWrite();
        instance.clearRewardVideoReqTimeout();
        return this;
      }

      @java.lang.Override
      public int getCacheValidity() {
        return instance.getCacheValidity();
      }
      public Builder setCacheValidity(int value) {
        copyOnWrite();
        instance.setCacheValidity(value);
        return this;
      }
      public Builder clearCacheValidity() {
        copyOnWrite();
        instance.clearCacheValidity();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnionConfiguration();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "version_",
              "unionDspOption_",
              UnionDspOption.class,
              "splashReqTimeout_",
              "feedReqTimeout_",
              "bannerReqTimeout_",
              "interactionReqTimeout_",
              "rewardVideoReqTimeout_",
              "cacheValidity_",
            };
            // Encoded field layout (numbers and types) read by the lite runtime
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\f\b\u0000\u0001\u0000\u0001Ȉ\u0004" +
                "\u001b\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004\f\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnionConfiguration> parser = PARSER;
          if (parser == null) {
            synchronized (UnionConfiguration.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnionConfiguration>(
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


    public static final UnionConfiguration DEFAULT_INSTANCE;
    static {
      UnionConfiguration defaultInstance = new UnionConfiguration();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnionConfiguration.class, defaultInstance);
    }

    public static UnionConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<UnionConfiguration> PARSER;

    public static com.google.protobuf.Parser<UnionConfiguration> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
