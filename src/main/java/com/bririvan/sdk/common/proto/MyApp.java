package com.bririvan.sdk.common.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 应用配置信息
 */
public final class MyApp {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * 应用配置
   */
  public static final class App extends
      com.google.protobuf.GeneratedMessageLite<
          App, App.Builder> implements
      AppOrBuilder {
    public App() {
      packageName_ = "";
      appName_ = "";
      appVersion_ = "";
      appStoreVersion_ = "";
    }
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    public String packageName_;
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
      return packageName_;
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    @Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
        String value) {
      value.getClass();
    
      packageName_ = value;
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     */
    private void clearPackageName() {
      
      packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      packageName_ = value.toStringUtf8();
    }

    public static final int APP_NAME_FIELD_NUMBER = 2;
    public String appName_;
    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     * @return The appName.
     */
    @Override
    public String getAppName() {
      return appName_;
    }
    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     * @return The bytes for appName.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appName_);
    }
    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     * @param value The appName to set.
     */
    private void setAppName(
        String value) {
      value.getClass();
    
      appName_ = value;
    }
    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     */
    private void clearAppName() {
      
      appName_ = getDefaultInstance().getAppName();
    }
    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     * @param value The bytes for appName to set.
     */
    private void setAppNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      appName_ = value.toStringUtf8();
    }

    public static final int APP_VERSION_FIELD_NUMBER = 4;
    public String appVersion_;
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     * @return The appVersion.
     */
    @Override
    public String getAppVersion() {
      return appVersion_;
    }
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     * @return The bytes for appVersion.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     * @param value The appVersion to set.
     */
    private void setAppVersion(
        String value) {
      value.getClass();
    
      appVersion_ = value;
    }
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     */
    private void clearAppVersion() {
      
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
    }

    public static final int APP_STORE_VERSION_FIELD_NUMBER = 5;
    public String appStoreVersion_;
    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     * @return The appStoreVersion.
     */
    @Override
    public String getAppStoreVersion() {
      return appStoreVersion_;
    }
    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     * @return The bytes for appStoreVersion.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppStoreVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appStoreVersion_);
    }
    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     * @param value The appStoreVersion to set.
     */
    private void setAppStoreVersion(
        String value) {
      value.getClass();
    
      appStoreVersion_ = value;
    }
    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     */
    private void clearAppStoreVersion() {
      
      appStoreVersion_ = getDefaultInstance().getAppStoreVersion();
    }
    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     * @param value The bytes for appStoreVersion to set.
     */
    private void setAppStoreVersionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      appStoreVersion_ = value.toStringUtf8();
    }

    public static App parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static App parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(App prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 应用配置
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          App, Builder> implements
        AppOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 包名
       * </pre>
       *
       * <code>string package_name = 1;</code>
       * @return The packageName.
       */
      @Override
      public String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <pre>
       * 包名
       * </pre>
       *
       * <code>string package_name = 1;</code>
       * @return The bytes for packageName.
       */
      @Override
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <pre>
       * 包名
       * </pre>
       *
       * <code>string package_name = 1;</code>
       * @param value The packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageName(
          String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <pre>
       * 包名
       * </pre>
       *
       * <code>string package_name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <pre>
       * 包名
       * </pre>
       *
       * <code>string package_name = 1;</code>
       * @param value The bytes for packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 应用名称
       * </pre>
       *
       * <code>string app_name = 2;</code>
       * @return The appName.
       */
      @Override
      public String getAppName() {
        return instance.getAppName();
      }
      /**
       * <pre>
       * 应用名称
       * </pre>
       *
       * <code>string app_name = 2;</code>
       * @return The bytes for appName.
       */
      @Override
      public com.google.protobuf.ByteString
          getAppNameBytes() {
        return instance.getAppNameBytes();
      }
      /**
       * <pre>
       * 应用名称
       * </pre>
       *
       * <code>string app_name = 2;</code>
       * @param value The appName to set.
       * @return This builder for chaining.
       */
      public Builder setAppName(
          String value) {
        copyOnWrite();
        instance.setAppName(value);
        return this;
      }
      /**
       * <pre>
       * 应用名称
       * </pre>
       *
       * <code>string app_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppName() {
        copyOnWrite();
        instance.clearAppName();
        return this;
      }
      /**
       * <pre>
       * 应用名称
       * </pre>
       *
       * <code>string app_name = 2;</code>
       * @param value The bytes for appName to set.
       * @return This builder for chaining.
       */
      public Builder setAppNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 版本号
       * </pre>
       *
       * <code>string app_version = 4;</code>
       * @return The appVersion.
       */
      @Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <pre>
       * 版本号
       * </pre>
       *
       * <code>string app_version = 4;</code>
       * @return The bytes for appVersion.
       */
      @Override
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <pre>
       * 版本号
       * </pre>
       *
       * <code>string app_version = 4;</code>
       * @param value The appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <pre>
       * 版本号
       * </pre>
       *
       * <code>string app_version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <pre>
       * 版本号
       * </pre>
       *
       * <code>string app_version = 4;</code>
       * @param value The bytes for appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 应用商店版本
       * </pre>
       *
       * <code>string app_store_version = 5;</code>
       * @return The appStoreVersion.
       */
      @Override
      public String getAppStoreVersion() {
        return instance.getAppStoreVersion();
      }
      /**
       * <pre>
       * 应用商店版本
       * </pre>
       *
       * <code>string app_store_version = 5;</code>
       * @return The bytes for appStoreVersion.
       */
      @Override
      public com.google.protobuf.ByteString
          getAppStoreVersionBytes() {
        return instance.getAppStoreVersionBytes();
      }
      /**
       * <pre>
       * 应用商店版本
       * </pre>
       *
       * <code>string app_store_version = 5;</code>
       * @param value The appStoreVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppStoreVersion(
          String value) {
        copyOnWrite();
        instance.setAppStoreVersion(value);
        return this;
      }
      /**
       * <pre>
       * 应用商店版本
       * </pre>
       *
       * <code>string app_store_version = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppStoreVersion() {
        copyOnWrite();
        instance.clearAppStoreVersion();
        return this;
      }
      /**
       * <pre>
       * 应用商店版本
       * </pre>
       *
       * <code>string app_store_version = 5;</code>
       * @param value The bytes for appStoreVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppStoreVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppStoreVersionBytes(value);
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
          return new App();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "packageName_",
              "appName_",
              "appVersion_",
              "appStoreVersion_",
            };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0004\u0208" +
              "\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<App> parser = PARSER;
          if (parser == null) {
            synchronized (App.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<App>(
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


    public static final App DEFAULT_INSTANCE;
    static {
      App defaultInstance = new App();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        App.class, defaultInstance);
    }

    public static App getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<App> PARSER;

    public static com.google.protobuf.Parser<App> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    com.google.protobuf.ByteString
        getPackageNameBytes();

    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     * @return The appName.
     */
    String getAppName();
    /**
     * <pre>
     * 应用名称
     * </pre>
     *
     * <code>string app_name = 2;</code>
     * @return The bytes for appName.
     */
    com.google.protobuf.ByteString
        getAppNameBytes();

    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     * @return The appVersion.
     */
    String getAppVersion();
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string app_version = 4;</code>
     * @return The bytes for appVersion.
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     * @return The appStoreVersion.
     */
    String getAppStoreVersion();
    /**
     * <pre>
     * 应用商店版本
     * </pre>
     *
     * <code>string app_store_version = 5;</code>
     * @return The bytes for appStoreVersion.
     */
    com.google.protobuf.ByteString
        getAppStoreVersionBytes();
  }
}
