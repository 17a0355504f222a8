package com.bririvan.sdk.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Configuration {

    public interface ConfigurationRequestOrBuilder extends MessageLiteOrBuilder {
        MyApp.App getApp();

        String getBootUid();

        ByteString getBootUidBytes();

        DMDevice.Device getDevice();

        boolean getIsDebug();

        String getRequestId();

        ByteString getRequestIdBytes();

        String getRequestTime();

        ByteString getRequestTimeBytes();

        long getRequestTimeTs();

        String getSdkVersion();

        ByteString getSdkVersionBytes();

        boolean hasApp();

        boolean hasDevice();
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class ConfigurationRequest extends GeneratedMessageLite<ConfigurationRequest, ConfigurationRequest.Builder> implements ConfigurationRequestOrBuilder {
        public static final int APP_FIELD_NUMBER = 6;
        public static final int BOOT_UID_FIELD_NUMBER = 3;
        public static final int DEVICE_FIELD_NUMBER = 5;
        public static final ConfigurationRequest DEFAULT_INSTANCE;
        public static final int IS_DEBUG_FIELD_NUMBER = 2;
        public static volatile Parser<ConfigurationRequest> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 4;
        public static final int REQUEST_TIME_FIELD_NUMBER = 10;
        public static final int REQUEST_TIME_TS_FIELD_NUMBER = 11;
        public static final int SDK_VERSION_FIELD_NUMBER = 1;
        public MyApp.App app_;
        public int bitField0_;
        public String bootUid_ = "";
        public DMDevice.Device device_;
        public boolean isDebug_;
        public String requestId_ = "";
        public String requestTime_ = "";
        public long requestTimeTs_;
        public String sdkVersion_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigurationRequest, Builder> implements ConfigurationRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasDevice() {
                return instance.hasDevice();
            }

            public DMDevice.Device getDevice() {
                return instance.getDevice();
            }

            public Builder setDevice(DMDevice.Device value) {
                copyOnWrite();
                this.instance.setDevice(value);
                return this;
            }

            public Builder setDevice(DMDevice.Device.Builder builderForValue) {
                copyOnWrite();
                this.instance.setDevice(builderForValue.build());
                return this;
            }

            public Builder mergeDevice(DMDevice.Device value) {
                copyOnWrite();
                this.instance.mergeDevice(value);
                return this;
            }

            public Builder clearDevice() {
                copyOnWrite();
                this.instance.clearDevice();
                return this;
            }

            public String getSdkVersion() {
                return this.instance.getSdkVersion();
            }

            public ByteString getSdkVersionBytes() {
                return this.instance.getSdkVersionBytes();
            }

            public Builder setSdkVersion(String value) {
                copyOnWrite();
                this.instance.setSdkVersion(value);
                return this;
            }

            public Builder setSdkVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setSdkVersionBytes(value);
                return this;
            }

            public Builder clearSdkVersion() {
                copyOnWrite();
                this.instance.clearSdkVersion();
                return this;
            }

            public boolean getIsDebug() {
                return this.instance.getIsDebug();
            }

            public Builder setIsDebug(boolean value) {
                copyOnWrite();
                this.instance.setIsDebug(value);
                return this;
            }

            public Builder clearIsDebug() {
                copyOnWrite();
                this.instance.clearIsDebug();
                return this;
            }

            public String getBootUid() {
                return this.instance.getBootUid();
            }

            public ByteString getBootUidBytes() {
                return this.instance.getBootUidBytes();
            }

            public Builder setBootUid(String value) {
                copyOnWrite();
                this.instance.setBootUid(value);
                return this;
            }

            public Builder setBootUidBytes(ByteString value) {
                copyOnWrite();
                this.instance.setBootUidBytes(value);
                return this;
            }

            public Builder clearBootUid() {
                copyOnWrite();
                this.instance.clearBootUid();
                return this;
            }

            public String getRequestId() {
                return this.instance.getRequestId();
            }

            public ByteString getRequestIdBytes() {
                return this.instance.getRequestIdBytes();
            }

            public Builder setRequestId(String value) {
                copyOnWrite();
                this.instance.setRequestId(value);
                return this;
            }

            public Builder setRequestIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRequestIdBytes(value);
                return this;
            }

            public Builder clearRequestId() {
                copyOnWrite();
                this.instance.clearRequestId();
                return this;
            }

            public boolean hasApp() {
                return this.instance.hasApp();
            }

            public MyApp.App getApp() {
                return this.instance.getApp();
            }

            public Builder setApp(MyApp.App value) {
                copyOnWrite();
                this.instance.setApp(value);
                return this;
            }

            public Builder setApp(MyApp.App.Builder builderForValue) {
                copyOnWrite();
                this.instance.setApp(builderForValue.build());
                return this;
            }

            public Builder mergeApp(MyApp.App value) {
                copyOnWrite();
                this.instance.mergeApp(value);
                return this;
            }

            public Builder clearApp() {
                copyOnWrite();
                this.instance.clearApp();
                return this;
            }

            public String getRequestTime() {
                return this.instance.getRequestTime();
            }

            public ByteString getRequestTimeBytes() {
                return this.instance.getRequestTimeBytes();
            }

            public Builder setRequestTime(String value) {
                copyOnWrite();
                this.instance.setRequestTime(value);
                return this;
            }

            public Builder setRequestTimeBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRequestTimeBytes(value);
                return this;
            }

            public Builder clearRequestTime() {
                copyOnWrite();
                this.instance.clearRequestTime();
                return this;
            }

            public long getRequestTimeTs() {
                return this.instance.getRequestTimeTs();
            }

            public Builder setRequestTimeTs(long value) {
                copyOnWrite();
                this.instance.setRequestTimeTs(value);
                return this;
            }

            public Builder clearRequestTimeTs() {
                copyOnWrite();
                this.instance.clearRequestTimeTs();
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigurationRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names and encoded schema used by the lite runtime.
                    Object[] objects = {"bitField0_", "sdkVersion_", "isDebug_", "bootUid_", "requestId_", "device_",
                            "app_", "requestTime_", "requestTimeTs_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\u0001\u0001\u000b\b\0\0\0\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u0208\u0005\u1009\0\u0006\u1009\u0001\n\u0208\u000b\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ConfigurationRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ConfigurationRequest defaultInstance = new ConfigurationRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ConfigurationRequest.class, defaultInstance);
        }

        public boolean hasDevice() {
            return (this.bitField0_ & 1) != 0;
        }

        public DMDevice.Device getDevice() {
            DMDevice.Device device = this.device_;
            return device == null ? DMDevice.Device.getDefaultInstance() : device;
        }

        private void setDevice(DMDevice.Device value) {
            if (value != null) {
                this.device_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeDevice(DMDevice.Device value) {
            if (value != null) {
                DMDevice.Device device = this.device_;
                if (device == null || device == DMDevice.Device.getDefaultInstance()) {
                    this.device_ = value;
                } else {
                    this.device_ = DMDevice.Device.newBuilder(this.device_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDevice() {
            this.device_ = null;
            this.bitField0_ &= -2;
        }

        public String getSdkVersion() {
            return this.sdkVersion_;
        }

        public ByteString getSdkVersionBytes() {
            return ByteString.copyFromUtf8(this.sdkVersion_);
        }

        private void setSdkVersion(String value) {
            if (value != null) {
                this.sdkVersion_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setSdkVersionBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.sdkVersion_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearSdkVersion() {
            this.sdkVersion_ = getDefaultInstance().getSdkVersion();
        }

        public boolean getIsDebug() {
            return this.isDebug_;
        }

        private void setIsDebug(boolean value) {
            this.isDebug_ = value;
        }

        private void clearIsDebug() {
            this.isDebug_ = false;
        }

        public String getBootUid() {
            return this.bootUid_;
        }

        public ByteString getBootUidBytes() {
            return ByteString.copyFromUtf8(this.bootUid_);
        }

        private void setBootUid(String value) {
            if (value != null) {
                this.bootUid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setBootUidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.bootUid_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearBootUid() {
            this.bootUid_ = getDefaultInstance().getBootUid();
        }

        public String getRequestId() {
            return this.requestId_;
        }

        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(this.requestId_);
        }

        private void setRequestId(String value) {
            if (value != null) {
                this.requestId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setRequestIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.requestId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearRequestId() {
            this.requestId_ = getDefaultInstance().getRequestId();
        }

        public boolean hasApp() {
            return (this.bitField0_ & 2) != 0;
        }

        public MyApp.App getApp() {
            MyApp.App app = this.app_;
            return app == null ? MyApp.App.getDefaultInstance() : app;
        }

        private void setApp(MyApp.App value) {
            if (value != null) {
                this.app_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeApp(MyApp.App value) {
            if (value != null) {
                MyApp.App app = this.app_;
                if (app == null || app == MyApp.App.getDefaultInstance()) {
                    this.app_ = value;
                } else {
                    this.app_ = MyApp.App.newBuilder(this.app_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void clearApp() {
            this.app_ = null;
            this.bitField0_ &= -3;
        }

        public String getRequestTime() {
            return this.requestTime_;
        }

        public ByteString getRequestTimeBytes() {
            return ByteString.copyFromUtf8(this.requestTime_);
        }

        private void setRequestTime(String value) {
            if (value != null) {
                this.requestTime_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setRequestTimeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.requestTime_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearRequestTime() {
            this.requestTime_ = getDefaultInstance().getRequestTime();
        }

        public long getRequestTimeTs() {
            return this.requestTimeTs_;
        }

        private void setRequestTimeTs(long value) {
            this.requestTimeTs_ = value;
        }

        private void clearRequestTimeTs() {
            this.requestTimeTs_ = 0;
        }

        public static ConfigurationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConfigurationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ConfigurationRequest parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigurationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static ConfigurationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigurationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static ConfigurationRequest parseFrom(InputStream stream) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ConfigurationRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistryLite);
        }

        public static ConfigurationRequest parseDelimitedFrom(InputStream stream) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ConfigurationRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistryLite);
        }

        public static ConfigurationRequest parseFrom(CodedInputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigurationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static ConfigurationRequest parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static ConfigurationRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfigurationRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface ConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
        Status.StatusCode getCode();

        int getCodeValue();

        Config.Configuration getConfiguration();

        String getRequestId();

        ByteString getRequestIdBytes();

        boolean hasConfiguration();
    }

    public static final class ConfigurationResponse extends GeneratedMessageLite<ConfigurationResponse, ConfigurationResponse.Builder> implements ConfigurationResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int CONFIGURATION_FIELD_NUMBER = 10;
        public static final ConfigurationResponse DEFAULT_INSTANCE;
        public static volatile Parser<ConfigurationResponse> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        public int bitField0_;
        public int code_;
        public Config.Configuration configuration_;
        public String requestId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigurationResponse, Builder> implements ConfigurationResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCodeValue() {
                return this.instance.getCodeValue();
            }

            public Builder setCodeValue(int value) {
                copyOnWrite();
                this.instance.setCodeValue(value);
                return this;
            }

            public Status.StatusCode getCode() {
                return this.instance.getCode();
            }

            public Builder setCode(Status.StatusCode value) {
                copyOnWrite();
                this.instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                this.instance.clearCode();
                return this;
            }

            public String getRequestId() {
                return this.instance.getRequestId();
            }

            public ByteString getRequestIdBytes() {
                return this.instance.getRequestIdBytes();
            }

            public Builder setRequestId(String value) {
                copyOnWrite();
                this.instance.setRequestId(value);
                return this;
            }

            public Builder setRequestIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRequestIdBytes(value);
                return this;
            }

            public Builder clearRequestId() {
                copyOnWrite();
                this.instance.clearRequestId();
                return this;
            }

            public boolean hasConfiguration() {
                return this.instance.hasConfiguration();
            }

            public Config.Configuration getConfiguration() {
                return this.instance.getConfiguration();
            }

            public Builder setConfiguration(Config.Configuration value) {
                copyOnWrite();
                this.instance.setConfiguration(value);
                return this;
            }

            public Builder setConfiguration(Config.Configuration.Builder builderForValue) {
                copyOnWrite();
                this.instance.setConfiguration(builderForValue.build());
                return this;
            }

            public Builder mergeConfiguration(Config.Configuration value) {
                copyOnWrite();
                this.instance.mergeConfiguration(value);
                return this;
            }

            public Builder clearConfiguration() {
                copyOnWrite();
                this.instance.clearConfiguration();
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigurationResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names and encoded schema used by the lite runtime.
                    Object[] objects = {"bitField0_", "code_", "requestId_", "configuration_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\n\u0003\0\0\0\u0001\f\u0003\u0208\n\u1009\0", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ConfigurationResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ConfigurationResponse defaultInstance = new ConfigurationResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ConfigurationResponse.class, defaultInstance);
        }

        public int getCodeValue() {
            return this.code_;
        }

        private void setCodeValue(int value) {
            this.code_ = value;
        }

        public Status.StatusCode getCode() {
            Status.StatusCode result = Status.StatusCode.forNumber(this.code_);
            return result == null ? Status.StatusCode.UNRECOGNIZED : result;
        }

        private void setCode(Status.StatusCode value) {
            if (value != null) {
                this.code_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public String getRequestId() {
            return this.requestId_;
        }

        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(this.requestId_);
        }

        private void setRequestId(String value) {
            if (value != null) {
                this.requestId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setRequestIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.requestId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearRequestId() {
            this.requestId_ = getDefaultInstance().getRequestId();
        }

        public boolean hasConfiguration() {
            return (this.bitField0_ & 1) != 0;
        }

        public Config.Configuration getConfiguration() {
            Config.Configuration configuration = this.configuration_;
            return configuration == null ? Config.Configuration.getDefaultInstance() : configuration;
        }

        private void setConfiguration(Config.Configuration value) {
            if (value != null) {
                this.configuration_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeConfiguration(Config.Configuration value) {
            if (value != null) {
                Config.Configuration configuration = this.configuration_;
                if (configuration == null || configuration == Config.Configuration.getDefaultInstance()) {
                    this.configuration_ = value;
                } else {
                    this.configuration_ = Config.Configuration.newBuilder(this.configuration_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void clearConfiguration() {
            this.configuration_ = null;
            this.bitField0_ &= -2;
        }

        public static ConfigurationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConfigurationResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ConfigurationResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static ConfigurationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static ConfigurationResponse parseFrom(InputStream stream) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ConfigurationResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistryLite);
        }

        public static ConfigurationResponse parseDelimitedFrom(InputStream stream) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ConfigurationResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistryLite);
        }

        public static ConfigurationResponse parseFrom(CodedInputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static ConfigurationResponse parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static ConfigurationResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfigurationResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }
}
