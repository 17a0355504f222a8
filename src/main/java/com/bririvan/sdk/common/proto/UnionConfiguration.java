package com.bririvan.sdk.common.proto;

public final class UnionConfiguration {

    public static final class UnionConfigurationRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    UnionConfigurationRequest, UnionConfigurationRequest.Builder> implements
            UnionConfigurationRequestOrBuilder {
        public UnionConfigurationRequest() {
            sdkVersion_ = "";
            bootUid_ = "";
            requestId_ = "";
            requestTime_ = "";
        }

        public int bitField0_;
        public static final int SDK_VERSION_FIELD_NUMBER = 1;
        public String sdkVersion_;

        @Override
        public String getSdkVersion() {
            return sdkVersion_;
        }

        @Override
        public com.google.protobuf.ByteString
        getSdkVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
        }

        private void setSdkVersion(
                String value) {
            value.getClass();

            sdkVersion_ = value;
        }

        private void clearSdkVersion() {
            sdkVersion_ = getDefaultInstance().getSdkVersion();
        }

        private void setSdkVersionBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            sdkVersion_ = value.toStringUtf8();
        }

        public static final int IS_DEBUG_FIELD_NUMBER = 2;
        public boolean isDebug_;

        /**
         * <code>bool is_debug = 2;</code>
         *
         * @return The isDebug.
         */
        @Override
        public boolean getIsDebug() {
            return isDebug_;
        }

        private void setIsDebug(boolean value) {

            isDebug_ = value;
        }

        private void clearIsDebug() {

            isDebug_ = false;
        }

        public static final int BOOT_UID_FIELD_NUMBER = 3;
        public String bootUid_;

        @Override
        public String getBootUid() {
            return bootUid_;
        }

        @Override
        public com.google.protobuf.ByteString
        getBootUidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(bootUid_);
        }

        private void setBootUid(
                String value) {
            value.getClass();

            bootUid_ = value;
        }

        private void clearBootUid() {
            bootUid_ = getDefaultInstance().getBootUid();
        }

        private void setBootUidBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            bootUid_ = value.toStringUtf8();
        }

        public static final int REQUEST_ID_FIELD_NUMBER = 4;
        public String requestId_;

        @Override
        public String getRequestId() {
            return requestId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getRequestIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
        }

        private void setRequestId(
                String value) {
            value.getClass();

            requestId_ = value;
        }

        private void clearRequestId() {
            requestId_ = getDefaultInstance().getRequestId();
        }

        private void setRequestIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            requestId_ = value.toStringUtf8();
        }

        public static final int DEVICE_FIELD_NUMBER = 5;
        public DMDevice.Device device_;

        @Override
        public boolean hasDevice() {
            return ((bitField0_ & 0x00000001) != 0);
        }


        @Override
        public DMDevice.Device getDevice() {
            return device_ == null ? DMDevice.Device.getDefaultInstance() : device_;
        }

        private void setDevice(DMDevice.Device value) {
            value.getClass();
            device_ = value;
            bitField0_ |= 0x00000001;
        }


        private void clearDevice() {
            device_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void mergeDevice(DMDevice.Device value) {
            value.getClass();
            if (device_ != null &&
                    device_ != DMDevice.Device.getDefaultInstance()) {
                device_ =
                        DMDevice.Device.newBuilder(device_).mergeFrom(value).buildPartial();
            } else {
                device_ = value;
            }
            bitField0_ |= 0x00000001;
        }


        public static final int APP_FIELD_NUMBER = 6;
        public MyApp.App app_;

        @Override
        public boolean hasApp() {
            return ((bitField0_ & 0x00000002) != 0);
        }


        @Override
        public MyApp.App getApp() {
            return app_ == null ? MyApp.App.getDefaultInstance() : app_;
        }

        private void setApp(MyApp.App value) {
            value.getClass();
            app_ = value;
            bitField0_ |= 0x00000002;
        }


        private void clearApp() {
            app_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        private void mergeApp(MyApp.App value) {
            value.getClass();
            if (app_ != null &&
                    app_ != MyApp.App.getDefaultInstance()) {
                app_ =
                        MyApp.App.newBuilder(app_).mergeFrom(value).buildPartial();
            } else {
                app_ = value;
            }
            bitField0_ |= 0x00000002;
        }


        public static final int REQUEST_TIME_FIELD_NUMBER = 10;
        public String requestTime_;

        /**
         * <code>string request_time = 10;</code>
         *
         * @return The requestTime.
         */
        @Override
        public String getRequestTime() {
            return requestTime_;
        }

        /**
         * <code>string request_time = 10;</code>
         *
         * @return The bytes for requestTime.
         */
        @Override
        public com.google.protobuf.ByteString
        getRequestTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(requestTime_);
        }

        /**
         * <code>string request_time = 10;</code>
         *
         * @param value The requestTime to set.
         */
        private void setRequestTime(
                String value) {
            value.getClass();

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
         *
         * @param value The bytes for requestTime to set.
         */
        private void setRequestTimeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            requestTime_ = value.toStringUtf8();
        }

        public static final int REQUEST_TIME_TS_FIELD_NUMBER = 11;
        public long requestTimeTs_;

        /**
         * <code>int64 request_time_ts = 11;</code>
         *
         * @return The requestTimeTs.
         */
        @Override
        public long getRequestTimeTs() {
            return requestTimeTs_;
        }

        /**
         * <code>int64 request_time_ts = 11;</code>
         *
         * @param value The requestTimeTs to set.
         */
        private void setRequestTimeTs(long value) {

            requestTimeTs_ = value;
        }

        /**
         * <code>int64 request_time_ts = 11;</code>
         */
        private void clearRequestTimeTs() {

            requestTimeTs_ = 0L;
        }

        public static
        UnionConfigurationRequest
        parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static
        UnionConfigurationRequest
        parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static
        UnionConfigurationRequest
        parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static
        UnionConfigurationRequest
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnionConfigurationRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static
        UnionConfigurationRequest
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnionConfigurationRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static
        UnionConfigurationRequest
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnionConfigurationRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnionConfigurationRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnionConfigurationRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UnionConfigurationRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnionConfigurationRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        UnionConfigurationRequest, Builder> implements
                UnionConfigurationRequestOrBuilder {
            // Construct using com.bririvan.sdk.common.proto.UnionConfiguration.UnionConfigurationRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getSdkVersion() {
                return instance.getSdkVersion();
            }

            @Override
            public com.google.protobuf.ByteString
            getSdkVersionBytes() {
                return instance.getSdkVersionBytes();
            }

            /**
             * <code>string sdk_version = 1;</code>
             *
             * @param value The sdkVersion to set.
             * @return This builder for chaining.
             */
            public Builder setSdkVersion(
                    String value) {
                copyOnWrite();
                instance.setSdkVersion(value);
                return this;
            }

            /**
             * <code>string sdk_version = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSdkVersion() {
                copyOnWrite();
                instance.clearSdkVersion();
                return this;
            }

            /**
             * <code>string sdk_version = 1;</code>
             *
             * @param value The bytes for sdkVersion to set.
             * @return This builder for chaining.
             */
            public Builder setSdkVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSdkVersionBytes(value);
                return this;
            }

            /**
             * <code>bool is_debug = 2;</code>
             *
             * @return The isDebug.
             */
            @Override
            public boolean getIsDebug() {
                return instance.getIsDebug();
            }

            /**
             * <code>bool is_debug = 2;</code>
             *
             * @param value The isDebug to set.
             * @return This builder for chaining.
             */
            public Builder setIsDebug(boolean value) {
                copyOnWrite();
                instance.setIsDebug(value);
                return this;
            }

            /**
             * <code>bool is_debug = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsDebug() {
                copyOnWrite();
                instance.clearIsDebug();
                return this;
            }

            @Override
            public String getBootUid() {
                return instance.getBootUid();
            }

            @Override
            public com.google.protobuf.ByteString
            getBootUidBytes() {
                return instance.getBootUidBytes();
            }

            /**
             * <code>string boot_uid = 3;</code>
             *
             * @param value The bootUid to set.
             * @return This builder for chaining.
             */
            public Builder setBootUid(
                    String value) {
                copyOnWrite();
                instance.setBootUid(value);
                return this;
            }

            /**
             * <code>string boot_uid = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearBootUid() {
                copyOnWrite();
                instance.clearBootUid();
                return this;
            }

            /**
             * <code>string boot_uid = 3;</code>
             *
             * @param value The bytes for bootUid to set.
             * @return This builder for chaining.
             */
            public Builder setBootUidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBootUidBytes(value);
                return this;
            }

            @Override
            public String getRequestId() {
                return instance.getRequestId();
            }

            @Override
            public com.google.protobuf.ByteString
            getRequestIdBytes() {
                return instance.getRequestIdBytes();
            }

            /**
             * <code>string request_id = 4;</code>
             *
             * @param value The requestId to set.
             * @return This builder for chaining.
             */
            public Builder setRequestId(
                    String value) {
                copyOnWrite();
                instance.setRequestId(value);
                return this;
            }

            /**
             * <code>string request_id = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRequestId() {
                copyOnWrite();
                instance.clearRequestId();
                return this;
            }

            /**
             * <code>string request_id = 4;</code>
             *
             * @param value The bytes for requestId to set.
             * @return This builder for chaining.
             */
            public Builder setRequestIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRequestIdBytes(value);
                return this;
            }

            @Override
            public boolean hasDevice() {
                return instance.hasDevice();
            }

            @Override
            public DMDevice.Device getDevice() {
                return instance.getDevice();
            }

            public Builder setDevice(DMDevice.Device value) {
                copyOnWrite();
                instance.setDevice(value);
                return this;
            }

            public Builder setDevice(
                    DMDevice.Device.Builder builderForValue) {
                copyOnWrite();
                instance.setDevice(builderForValue.build());
                return this;
            }

            public Builder clearDevice() {
                copyOnWrite();
                instance.clearDevice();
                return this;
            }

            public Builder mergeDevice(DMDevice.Device value) {
                copyOnWrite();
                instance.mergeDevice(value);
                return this;
            }


            @Override
            public boolean hasApp() {
                return instance.hasApp();
            }

            @Override
            public MyApp.App getApp() {
                return instance.getApp();
            }

            public Builder setApp(MyApp.App value) {
                copyOnWrite();
                instance.setApp(value);
                return this;
            }

            public Builder setApp(
                    MyApp.App.Builder builderForValue) {
                copyOnWrite();
                instance.setApp(builderForValue.build());
                return this;
            }

            public Builder clearApp() {
                copyOnWrite();
                instance.clearApp();
                return this;
            }

            public Builder mergeApp(MyApp.App value) {
                copyOnWrite();
                instance.mergeApp(value);
                return this;
            }


            /**
             * <code>string request_time = 10;</code>
             *
             * @return The requestTime.
             */
            @Override
            public String getRequestTime() {
                return instance.getRequestTime();
            }

            /**
             * <code>string request_time = 10;</code>
             *
             * @return The bytes for requestTime.
             */
            @Override
            public com.google.protobuf.ByteString
            getRequestTimeBytes() {
                return instance.getRequestTimeBytes();
            }

            /**
             * <code>string request_time = 10;</code>
             *
             * @param value The requestTime to set.
             * @return This builder for chaining.
             */
            public Builder setRequestTime(
                    String value) {
                copyOnWrite();
                instance.setRequestTime(value);
                return this;
            }

            /**
             * <code>string request_time = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRequestTime() {
                copyOnWrite();
                instance.clearRequestTime();
                return this;
            }

            /**
             * <code>string request_time = 10;</code>
             *
             * @param value The bytes for requestTime to set.
             * @return This builder for chaining.
             */
            public Builder setRequestTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRequestTimeBytes(value);
                return this;
            }

            /**
             * <code>int64 request_time_ts = 11;</code>
             *
             * @return The requestTimeTs.
             */
            @Override
            public long getRequestTimeTs() {
                return instance.getRequestTimeTs();
            }

            /**
             * <code>int64 request_time_ts = 11;</code>
             *
             * @param value The requestTimeTs to set.
             * @return This builder for chaining.
             */
            public Builder setRequestTimeTs(long value) {
                copyOnWrite();
                instance.setRequestTimeTs(value);
                return this;
            }

            /**
             * <code>int64 request_time_ts = 11;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRequestTimeTs() {
                copyOnWrite();
                instance.clearRequestTimeTs();
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnionConfigurationRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "sdkVersion_",
                            "isDebug_",
                            "bootUid_",
                            "requestId_",
                            "device_",
                            "app_",
                            "requestTime_",
                            "requestTimeTs_",
                    };
                    String info =
                            "\u0000\b\u0000\u0001\u0001\u000b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u0208" +
                                    "\u0005\u1009\u0000\u0006\u1009\u0001\n\u0208\u000b\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnionConfigurationRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnionConfigurationRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        public static final UnionConfigurationRequest DEFAULT_INSTANCE;

        static {
            UnionConfigurationRequest defaultInstance = new UnionConfigurationRequest();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    UnionConfigurationRequest.class, defaultInstance);
        }

        public static UnionConfigurationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<UnionConfigurationRequest> PARSER;

        public static com.google.protobuf.Parser<UnionConfigurationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UnionConfigurationRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string sdk_version = 1;</code>
         *
         * @return The sdkVersion.
         */
        String getSdkVersion();

        /**
         * <code>string sdk_version = 1;</code>
         *
         * @return The bytes for sdkVersion.
         */
        com.google.protobuf.ByteString
        getSdkVersionBytes();

        /**
         * <code>bool is_debug = 2;</code>
         *
         * @return The isDebug.
         */
        boolean getIsDebug();

        /**
         * <code>string boot_uid = 3;</code>
         *
         * @return The bootUid.
         */
        String getBootUid();

        /**
         * <code>string boot_uid = 3;</code>
         *
         * @return The bytes for bootUid.
         */
        com.google.protobuf.ByteString
        getBootUidBytes();

        /**
         * <code>string request_id = 4;</code>
         *
         * @return The requestId.
         */
        String getRequestId();

        /**
         * <code>string request_id = 4;</code>
         *
         * @return The bytes for requestId.
         */
        com.google.protobuf.ByteString
        getRequestIdBytes();

        boolean hasDevice();

        DMDevice.Device getDevice();

        boolean hasApp();

        MyApp.App getApp();

        /**
         * <code>string request_time = 10;</code>
         *
         * @return The requestTime.
         */
        String getRequestTime();

        /**
         * <code>string request_time = 10;</code>
         *
         * @return The bytes for requestTime.
         */
        com.google.protobuf.ByteString
        getRequestTimeBytes();

        /**
         * <code>int64 request_time_ts = 11;</code>
         *
         * @return The requestTimeTs.
         */
        long getRequestTimeTs();
    }

    public static final class UnionConfigurationResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    UnionConfigurationResponse, UnionConfigurationResponse.Builder> implements
            UnionConfigurationResponseOrBuilder {
        public UnionConfigurationResponse() {
            requestId_ = "";
        }

        public int bitField0_;
        public static final int CODE_FIELD_NUMBER = 1;
        public int code_;

        @Override
        public int getCodeValue() {
            return code_;
        }

        @Override
        public Status.StatusCode getCode() {
            Status.StatusCode result = Status.StatusCode.forNumber(code_);
            return result == null ? Status.StatusCode.UNRECOGNIZED : result;
        }

        private void setCodeValue(int value) {
            code_ = value;
        }

        private void setCode(Status.StatusCode value) {
            code_ = value.getNumber();
        }

        private void clearCode() {
            code_ = 0;
        }

        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        public String requestId_;

        @Override
        public String getRequestId() {
            return requestId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getRequestIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
        }

        private void setRequestId(
                String value) {
            value.getClass();

            requestId_ = value;
        }

        private void clearRequestId() {
            requestId_ = getDefaultInstance().getRequestId();
        }

        private void setRequestIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            requestId_ = value.toStringUtf8();
        }

        public static final int UNION_CONFIGURATION_FIELD_NUMBER = 10;
        public UnionConfig.UnionConfiguration unionConfiguration_;

        @Override
        public boolean hasUnionConfiguration() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public UnionConfig.UnionConfiguration getUnionConfiguration() {
            return unionConfiguration_ == null ? UnionConfig.UnionConfiguration.getDefaultInstance() : unionConfiguration_;
        }

        private void setUnionConfiguration(UnionConfig.UnionConfiguration value) {
            value.getClass();
            unionConfiguration_ = value;
            bitField0_ |= 0x00000001;
        }

        private void clearUnionConfiguration() {
            unionConfiguration_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void mergeUnionConfiguration(UnionConfig.UnionConfiguration value) {
            value.getClass();
            if (unionConfiguration_ != null &&
                    unionConfiguration_ != UnionConfig.UnionConfiguration.getDefaultInstance()) {
                unionConfiguration_ =
                        UnionConfig.UnionConfiguration.newBuilder(unionConfiguration_).mergeFrom(value).buildPartial();
            } else {
                unionConfiguration_ = value;
            }
            bitField0_ |= 0x00000001;
        }


        public static
        UnionConfigurationResponse
        parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static
        UnionConfigurationResponse
        parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static
        UnionConfigurationResponse
        parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static
        UnionConfigurationResponse
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnionConfigurationResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static
        UnionConfigurationResponse
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnionConfigurationResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static
        UnionConfigurationResponse
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnionConfigurationResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnionConfigurationResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnionConfigurationResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UnionConfigurationResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (UnionConfigurationResponse.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnionConfigurationResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        UnionConfigurationResponse, Builder> implements
                UnionConfigurationResponseOrBuilder {
            // Construct using com.bririvan.sdk.common.proto.UnionConfiguration.UnionConfigurationResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getCodeValue() {
                return instance.getCodeValue();
            }

            public Builder setCodeValue(int value) {
                copyOnWrite();
                instance.setCodeValue(value);
                return this;
            }

            @Override
            public Status.StatusCode getCode() {
                return instance.getCode();
            }

            public Builder setCode(Status.StatusCode value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getRequestId() {
                return instance.getRequestId();
            }

            @Override
            public com.google.protobuf.ByteString
            getRequestIdBytes() {
                return instance.getRequestIdBytes();
            }

            /**
             * <code>string request_id = 3;</code>
             *
             * @param value The requestId to set.
             * @return This builder for chaining.
             */
            public Builder setRequestId(
                    String value) {
                copyOnWrite();
                instance.setRequestId(value);
                return this;
            }

            /**
             * <code>string request_id = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRequestId() {
                copyOnWrite();
                instance.clearRequestId();
                return this;
            }

            /**
             * <code>string request_id = 3;</code>
             *
             * @param value The bytes for requestId to set.
             * @return This builder for chaining.
             */
            public Builder setRequestIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRequestIdBytes(value);
                return this;
            }

            @Override
            public boolean hasUnionConfiguration() {
                return instance.hasUnionConfiguration();
            }

            @Override
            public UnionConfig.UnionConfiguration getUnionConfiguration() {
                return instance.getUnionConfiguration();
            }

            public Builder setUnionConfiguration(UnionConfig.UnionConfiguration value) {
                copyOnWrite();
                instance.setUnionConfiguration(value);
                return this;
            }

            public Builder setUnionConfiguration(
                    UnionConfig.UnionConfiguration.Builder builderForValue) {
                copyOnWrite();
                instance.setUnionConfiguration(builderForValue.build());
                return this;
            }

            public Builder clearUnionConfiguration() {
                copyOnWrite();
                instance.clearUnionConfiguration();
                return this;
            }

            public Builder mergeUnionConfiguration(UnionConfig.UnionConfiguration value) {
                copyOnWrite();
                instance.mergeUnionConfiguration(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnionConfigurationResponse();
                }
                case NEW_BUILDER: {
                    return new UnionConfigurationResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "code_",
                            "requestId_",
                            "unionConfiguration_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\n\u0003\u0000\u0000\u0000\u0001\f\u0003\u0208\n\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnionConfigurationResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnionConfigurationResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        public static final UnionConfigurationResponse DEFAULT_INSTANCE;

        static {
            UnionConfigurationResponse defaultInstance = new UnionConfigurationResponse();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    UnionConfigurationResponse.class, defaultInstance);
        }

        public static UnionConfigurationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<UnionConfigurationResponse> PARSER;

        public static com.google.protobuf.Parser<UnionConfigurationResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UnionConfigurationResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        int getCodeValue();

        Status.StatusCode getCode();

        /**
         * <code>string request_id = 3;</code>
         *
         * @return The requestId.
         */
        String getRequestId();

        /**
         * <code>string request_id = 3;</code>
         *
         * @return The bytes for requestId.
         */
        com.google.protobuf.ByteString
        getRequestIdBytes();

        boolean hasUnionConfiguration();

        UnionConfig.UnionConfiguration getUnionConfiguration();
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
