package com.bririvan.sdk.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Heartbeat {

    public interface HeartbeatRequestOrBuilder extends MessageLiteOrBuilder {
        MyApp.App getApp();

        String getBootUid();

        ByteString getBootUidBytes();

        Config.ConfigEffectiveInfo getConfigEffectiveInfo();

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

        boolean hasConfigEffectiveInfo();

        boolean hasDevice();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class HeartbeatResponse extends GeneratedMessageLite<HeartbeatResponse, HeartbeatResponse.Builder> implements HeartbeatResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final HeartbeatResponse DEFAULT_INSTANCE;
        public static final int MSG_FIELD_NUMBER = 2;
        public static volatile Parser<HeartbeatResponse> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        public int code_;
        public String msg_ = "";
        public String requestId_ = "";

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
        public int getCodeValue() {
            return this.code_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
        public Status.StatusCode getCode() {
            Status.StatusCode forNumber = Status.StatusCode.forNumber(this.code_);
            return forNumber == null ? Status.StatusCode.UNRECOGNIZED : forNumber;
        }

        private void setCode(Status.StatusCode value) {
            this.code_ = value.getNumber();
        }

        private void setCodeValue(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
        public String getMsg() {
            return this.msg_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            value.getClass();
            this.msg_ = value;
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
        public String getRequestId() {
            return this.requestId_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(this.requestId_);
        }

        private void setRequestId(String value) {
            value.getClass();
            this.requestId_ = value;
        }

        private void clearRequestId() {
            this.requestId_ = getDefaultInstance().getRequestId();
        }

        private void setRequestIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.requestId_ = value.toStringUtf8();
        }

        public static HeartbeatResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HeartbeatResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HeartbeatResponse, Builder> implements HeartbeatResponseOrBuilder {
            private Builder() {
                super(HeartbeatResponse.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
            public int getCodeValue() {
                return this.instance.getCodeValue();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
            public Status.StatusCode getCode() {
                return this.instance.getCode();
            }

            public Builder setCodeValue(int value) {
                copyOnWrite();
                this.instance.setCodeValue(value);
                return this;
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

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
            public String getMsg() {
                return this.instance.getMsg();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
            public ByteString getMsgBytes() {
                return this.instance.getMsgBytes();
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                this.instance.setMsg(value);
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                this.instance.clearMsg();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                copyOnWrite();
                this.instance.setMsgBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
            public String getRequestId() {
                return this.instance.getRequestId();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatResponseOrBuilder
            public ByteString getRequestIdBytes() {
                return this.instance.getRequestIdBytes();
            }

            public Builder setRequestId(String value) {
                copyOnWrite();
                this.instance.setRequestId(value);
                return this;
            }

            public Builder clearRequestId() {
                copyOnWrite();
                this.instance.clearRequestId();
                return this;
            }

            public Builder setRequestIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRequestIdBytes(value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeartbeatResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"code_", "msg_", "requestId_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002Ȉ\u0003Ȉ";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HeartbeatResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (HeartbeatResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            HeartbeatResponse defaultInstance = new HeartbeatResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(HeartbeatResponse.class, defaultInstance);
        }

        public static HeartbeatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeartbeatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface HeartbeatResponseOrBuilder extends MessageLiteOrBuilder {
        Status.StatusCode getCode();

        int getCodeValue();

        String getMsg();

        ByteString getMsgBytes();

        String getRequestId();

        ByteString getRequestIdBytes();
    }

    public static final class HeartbeatRequest extends GeneratedMessageLite<HeartbeatRequest, HeartbeatRequest.Builder> implements HeartbeatRequestOrBuilder {
        public static final int APP_FIELD_NUMBER = 6;
        public static final int BOOT_UID_FIELD_NUMBER = 3;
        public static final int CONFIG_EFFECTIVE_INFO_FIELD_NUMBER = 7;
        public static final int DEVICE_FIELD_NUMBER = 5;
        public static final HeartbeatRequest DEFAULT_INSTANCE;
        public static final int IS_DEBUG_FIELD_NUMBER = 2;
        public static volatile Parser<HeartbeatRequest> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 4;
        public static final int REQUEST_TIME_FIELD_NUMBER = 10;
        public static final int REQUEST_TIME_TS_FIELD_NUMBER = 11;
        public static final int SDK_VERSION_FIELD_NUMBER = 1;
        public MyApp.App app_;
        public int bitField0_;
        public Config.ConfigEffectiveInfo configEffectiveInfo_;
        public DMDevice.Device device_;
        public boolean isDebug_;
        public long requestTimeTs_;
        public String sdkVersion_ = "";
        public String bootUid_ = "";
        public String requestId_ = "";
        public String requestTime_ = "";

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public String getSdkVersion() {
            return this.sdkVersion_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public ByteString getSdkVersionBytes() {
            return ByteString.copyFromUtf8(this.sdkVersion_);
        }

        private void setSdkVersion(String value) {
            value.getClass();
            this.sdkVersion_ = value;
        }

        private void clearSdkVersion() {
            this.sdkVersion_ = getDefaultInstance().getSdkVersion();
        }

        private void setSdkVersionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.sdkVersion_ = value.toStringUtf8();
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public boolean getIsDebug() {
            return this.isDebug_;
        }

        private void setIsDebug(boolean value) {
            this.isDebug_ = value;
        }

        private void clearIsDebug() {
            this.isDebug_ = false;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public String getBootUid() {
            return this.bootUid_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public ByteString getBootUidBytes() {
            return ByteString.copyFromUtf8(this.bootUid_);
        }

        private void setBootUid(String value) {
            value.getClass();
            this.bootUid_ = value;
        }

        private void clearBootUid() {
            this.bootUid_ = getDefaultInstance().getBootUid();
        }

        private void setBootUidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.bootUid_ = value.toStringUtf8();
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public String getRequestId() {
            return this.requestId_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(this.requestId_);
        }

        private void setRequestId(String value) {
            value.getClass();
            this.requestId_ = value;
        }

        private void clearRequestId() {
            this.requestId_ = getDefaultInstance().getRequestId();
        }

        private void setRequestIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.requestId_ = value.toStringUtf8();
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public boolean hasDevice() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public DMDevice.Device getDevice() {
            DMDevice.Device device = this.device_;
            return device == null ? DMDevice.Device.getDefaultInstance() : device;
        }

        private void setDevice(DMDevice.Device value) {
            value.getClass();
            this.device_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeDevice(DMDevice.Device value) {
            value.getClass();
            DMDevice.Device device = this.device_;
            if (device != null && device != DMDevice.Device.getDefaultInstance()) {
                this.device_ = DMDevice.Device.newBuilder(this.device_).mergeFrom(value).buildPartial();
            } else {
                this.device_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearDevice() {
            this.device_ = null;
            this.bitField0_ &= -2;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public boolean hasApp() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public MyApp.App getApp() {
            MyApp.App app = this.app_;
            return app == null ? MyApp.App.getDefaultInstance() : app;
        }

        private void setApp(MyApp.App value) {
            value.getClass();
            this.app_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeApp(MyApp.App value) {
            value.getClass();
            MyApp.App app = this.app_;
            if (app != null && app != MyApp.App.getDefaultInstance()) {
                this.app_ = MyApp.App.newBuilder(this.app_).mergeFrom(value).buildPartial();
            } else {
                this.app_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearApp() {
            this.app_ = null;
            this.bitField0_ &= -3;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public boolean hasConfigEffectiveInfo() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public Config.ConfigEffectiveInfo getConfigEffectiveInfo() {
            Config.ConfigEffectiveInfo configEffectiveInfo = this.configEffectiveInfo_;
            return configEffectiveInfo == null ? Config.ConfigEffectiveInfo.getDefaultInstance() : configEffectiveInfo;
        }

        private void setConfigEffectiveInfo(Config.ConfigEffectiveInfo value) {
            value.getClass();
            this.configEffectiveInfo_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeConfigEffectiveInfo(Config.ConfigEffectiveInfo value) {
            value.getClass();
            Config.ConfigEffectiveInfo configEffectiveInfo = this.configEffectiveInfo_;
            if (configEffectiveInfo != null && configEffectiveInfo != Config.ConfigEffectiveInfo.getDefaultInstance()) {
                this.configEffectiveInfo_ = Config.ConfigEffectiveInfo.newBuilder(this.configEffectiveInfo_).mergeFrom(value).buildPartial();
            } else {
                this.configEffectiveInfo_ = value;
            }
            this.bitField0_ |= 4;
        }

        private void clearConfigEffectiveInfo() {
            this.configEffectiveInfo_ = null;
            this.bitField0_ &= -5;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public String getRequestTime() {
            return this.requestTime_;
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public ByteString getRequestTimeBytes() {
            return ByteString.copyFromUtf8(this.requestTime_);
        }

        private void setRequestTime(String value) {
            value.getClass();
            this.requestTime_ = value;
        }

        private void clearRequestTime() {
            this.requestTime_ = getDefaultInstance().getRequestTime();
        }

        private void setRequestTimeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.requestTime_ = value.toStringUtf8();
        }

        @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
        public long getRequestTimeTs() {
            return this.requestTimeTs_;
        }

        private void setRequestTimeTs(long value) {
            this.requestTimeTs_ = value;
        }

        private void clearRequestTimeTs() {
            this.requestTimeTs_ = 0L;
        }

        public static HeartbeatRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HeartbeatRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HeartbeatRequest, Builder> implements HeartbeatRequestOrBuilder {
            private Builder() {
                super(HeartbeatRequest.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public String getSdkVersion() {
                return this.instance.getSdkVersion();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public ByteString getSdkVersionBytes() {
                return this.instance.getSdkVersionBytes();
            }

            public Builder setSdkVersion(String value) {
                copyOnWrite();
                this.instance.setSdkVersion(value);
                return this;
            }

            public Builder clearSdkVersion() {
                copyOnWrite();
                this.instance.clearSdkVersion();
                return this;
            }

            public Builder setSdkVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setSdkVersionBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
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

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public String getBootUid() {
                return this.instance.getBootUid();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public ByteString getBootUidBytes() {
                return this.instance.getBootUidBytes();
            }

            public Builder setBootUid(String value) {
                copyOnWrite();
                this.instance.setBootUid(value);
                return this;
            }

            public Builder clearBootUid() {
                copyOnWrite();
                this.instance.clearBootUid();
                return this;
            }

            public Builder setBootUidBytes(ByteString value) {
                copyOnWrite();
                this.instance.setBootUidBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public String getRequestId() {
                return this.instance.getRequestId();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public ByteString getRequestIdBytes() {
                return this.instance.getRequestIdBytes();
            }

            public Builder setRequestId(String value) {
                copyOnWrite();
                this.instance.setRequestId(value);
                return this;
            }

            public Builder clearRequestId() {
                copyOnWrite();
                this.instance.clearRequestId();
                return this;
            }

            public Builder setRequestIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRequestIdBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public boolean hasDevice() {
                return this.instance.hasDevice();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public DMDevice.Device getDevice() {
                return this.instance.getDevice();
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

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public boolean hasApp() {
                return this.instance.hasApp();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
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

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public boolean hasConfigEffectiveInfo() {
                return this.instance.hasConfigEffectiveInfo();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public Config.ConfigEffectiveInfo getConfigEffectiveInfo() {
                return this.instance.getConfigEffectiveInfo();
            }

            public Builder setConfigEffectiveInfo(Config.ConfigEffectiveInfo value) {
                copyOnWrite();
                this.instance.setConfigEffectiveInfo(value);
                return this;
            }

            public Builder setConfigEffectiveInfo(Config.ConfigEffectiveInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setConfigEffectiveInfo(builderForValue.build());
                return this;
            }

            public Builder mergeConfigEffectiveInfo(Config.ConfigEffectiveInfo value) {
                copyOnWrite();
                this.instance.mergeConfigEffectiveInfo(value);
                return this;
            }

            public Builder clearConfigEffectiveInfo() {
                copyOnWrite();
                this.instance.clearConfigEffectiveInfo();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public String getRequestTime() {
                return this.instance.getRequestTime();
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
            public ByteString getRequestTimeBytes() {
                return this.instance.getRequestTimeBytes();
            }

            public Builder setRequestTime(String value) {
                copyOnWrite();
                this.instance.setRequestTime(value);
                return this;
            }

            public Builder clearRequestTime() {
                copyOnWrite();
                this.instance.clearRequestTime();
                return this;
            }

            public Builder setRequestTimeBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRequestTimeBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Heartbeat.HeartbeatRequestOrBuilder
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

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeartbeatRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "sdkVersion_", "isDebug_", "bootUid_", "requestId_", "device_", "app_", "configEffectiveInfo_", "requestTime_", "requestTimeTs_"};
                    String info = "\u0000\t\u0000\u0001\u0001\u000b\t\u0000\u0000\u0000\u0001Ȉ\u0002\u0007\u0003Ȉ\u0004Ȉ\u0005\u1009\u0000\u0006\u1009\u0001\u0007\u1009\u0002\nȈ\u000b\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HeartbeatRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (HeartbeatRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            HeartbeatRequest defaultInstance = new HeartbeatRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(HeartbeatRequest.class, defaultInstance);
        }

        public static HeartbeatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeartbeatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
