package com.bririvan.sdk.common.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DMDevice {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class Device extends GeneratedMessageLite<Device, Device.Builder> implements DeviceOrBuilder {
        public static final int ANDROID_ID_FIELD_NUMBER = 9;
        public static final int ANDROID_ID_MD5_FIELD_NUMBER = 27;
        public static final int BRAND_FIELD_NUMBER = 11;
        public static final Device DEFAULT_INSTANCE;
        public static final int DEVICE_TYPE_FIELD_NUMBER = 10;
        public static final int GEO_FIELD_NUMBER = 21;
        public static final int HEIGHT_FIELD_NUMBER = 18;
        public static final int INSTALLED_APP_FIELD_NUMBER = 22;
        public static final int IPV6_FIELD_NUMBER = 28;
        public static final int MODEL_FIELD_NUMBER = 12;
        public static final int NETWORK_FIELD_NUMBER = 15;
        public static final int OAID_FIELD_NUMBER = 7;
        public static final int OAID_MD5_FIELD_NUMBER = 8;
        public static final int OPERATOR_FIELD_NUMBER = 16;
        public static final int ORIENTATION_FIELD_NUMBER = 20;
        public static final int OSV_FIELD_NUMBER = 14;
        public static final int OS_FIELD_NUMBER = 13;
        public static volatile Parser<Device> PARSER = null;
        public static final int USER_AGENT_FIELD_NUMBER = 2;
        public static final int VER_CODE_OF_HMS_FIELD_NUMBER = 38;
        public static final int WIDTH_FIELD_NUMBER = 17;
        public int bitField0_;
        public int deviceType_;
        public Geo geo_;
        public int height_;
        public int network_;
        public int operator_;
        public int orientation_;
        public int os_;
        public int width_;
        public String userAgent_ = "";
        public String oaid_ = "";
        public String oaidMd5_ = "";
        public String androidId_ = "";
        public String brand_ = "";
        public String model_ = "";
        public String osv_ = "";
        public Internal.ProtobufList<String> installedApp_ = GeneratedMessageLite.emptyProtobufList();
        public String androidIdMd5_ = "";
        public String ipv6_ = "";
        public String verCodeOfHms_ = "";

        private void addAllInstalledApp(Iterable<String> iterable) {
            ensureInstalledAppIsMutable();
            AbstractMessageLite.addAll(iterable, this.installedApp_);
        }

        private void addInstalledApp(String str) {
            str.getClass();
            ensureInstalledAppIsMutable();
            this.installedApp_.add(str);
        }

        private void addInstalledAppBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            ensureInstalledAppIsMutable();
            this.installedApp_.add(byteString.toStringUtf8());
        }

        private void clearAndroidId() {
            this.androidId_ = getDefaultInstance().getAndroidId();
        }

        private void clearAndroidIdMd5() {
            this.androidIdMd5_ = getDefaultInstance().getAndroidIdMd5();
        }

        private void clearBrand() {
            this.brand_ = getDefaultInstance().getBrand();
        }

        private void clearDeviceType() {
            this.deviceType_ = 0;
        }

        private void clearGeo() {
            this.geo_ = null;
            this.bitField0_ &= -2;
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearInstalledApp() {
            this.installedApp_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearIpv6() {
            this.ipv6_ = getDefaultInstance().getIpv6();
        }

        private void clearModel() {
            this.model_ = getDefaultInstance().getModel();
        }

        private void clearNetwork() {
            this.network_ = 0;
        }

        private void clearOaid() {
            this.oaid_ = getDefaultInstance().getOaid();
        }

        private void clearOaidMd5() {
            this.oaidMd5_ = getDefaultInstance().getOaidMd5();
        }

        private void clearOperator() {
            this.operator_ = 0;
        }

        private void clearOrientation() {
            this.orientation_ = 0;
        }

        private void clearOs() {
            this.os_ = 0;
        }

        private void clearOsv() {
            this.osv_ = getDefaultInstance().getOsv();
        }

        private void clearUserAgent() {
            this.userAgent_ = getDefaultInstance().getUserAgent();
        }

        private void clearVerCodeOfHms() {
            this.verCodeOfHms_ = getDefaultInstance().getVerCodeOfHms();
        }

        private void clearWidth() {
            this.width_ = 0;
        }

        private void ensureInstalledAppIsMutable() {
            Internal.ProtobufList<String> protobufList = this.installedApp_;
            if (!protobufList.isModifiable()) {
                this.installedApp_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeGeo(Geo geo) {
            geo.getClass();
            Geo geo2 = this.geo_;
            if (geo2 == null || geo2 == Geo.getDefaultInstance()) {
                this.geo_ = geo;
            } else {
                this.geo_ = Geo.newBuilder(this.geo_).mergeFrom(geo).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Device device) {
            return DEFAULT_INSTANCE.createBuilder(device);
        }

        public static Device parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Device parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Device parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Device parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Device parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Device parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Device parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Device parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Device parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Device parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<Device> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAndroidId(String str) {
            str.getClass();
            this.androidId_ = str;
        }

        private void setAndroidIdBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.androidId_ = byteString.toStringUtf8();
        }

        private void setAndroidIdMd5(String str) {
            str.getClass();
            this.androidIdMd5_ = str;
        }

        private void setAndroidIdMd5Bytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.androidIdMd5_ = byteString.toStringUtf8();
        }

        private void setBrand(String str) {
            str.getClass();
            this.brand_ = str;
        }

        private void setBrandBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.brand_ = byteString.toStringUtf8();
        }

        private void setDeviceType(int i) {
            this.deviceType_ = i;
        }

        private void setGeo(Geo geo) {
            geo.getClass();
            this.geo_ = geo;
            this.bitField0_ |= 1;
        }

        private void setHeight(int i) {
            this.height_ = i;
        }

        private void setInstalledApp(int i, String str) {
            str.getClass();
            ensureInstalledAppIsMutable();
            this.installedApp_.set(i, str);
        }

        private void setIpv6(String str) {
            str.getClass();
            this.ipv6_ = str;
        }

        private void setIpv6Bytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.ipv6_ = byteString.toStringUtf8();
        }

        private void setModel(String str) {
            str.getClass();
            this.model_ = str;
        }

        private void setModelBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.model_ = byteString.toStringUtf8();
        }

        private void setNetwork(int i) {
            this.network_ = i;
        }

        private void setOaid(String str) {
            str.getClass();
            this.oaid_ = str;
        }

        private void setOaidBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.oaid_ = byteString.toStringUtf8();
        }

        private void setOaidMd5(String str) {
            str.getClass();
            this.oaidMd5_ = str;
        }

        private void setOaidMd5Bytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.oaidMd5_ = byteString.toStringUtf8();
        }

        private void setOperator(int i) {
            this.operator_ = i;
        }

        private void setOrientation(int i) {
            this.orientation_ = i;
        }

        private void setOs(int i) {
            this.os_ = i;
        }

        private void setOsv(String str) {
            str.getClass();
            this.osv_ = str;
        }

        private void setOsvBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.osv_ = byteString.toStringUtf8();
        }

        private void setUserAgent(String str) {
            str.getClass();
            this.userAgent_ = str;
        }

        private void setUserAgentBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.userAgent_ = byteString.toStringUtf8();
        }

        private void setVerCodeOfHms(String str) {
            str.getClass();
            this.verCodeOfHms_ = str;
        }

        private void setVerCodeOfHmsBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.verCodeOfHms_ = byteString.toStringUtf8();
        }

        private void setWidth(int i) {
            this.width_ = i;
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Device();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"bitField0_", "userAgent_", "oaid_", "oaidMd5_", "androidId_", "deviceType_", "brand_", "model_", "os_", "osv_", "network_", "operator_", "width_", "height_", "orientation_", "geo_", "installedApp_", "androidIdMd5_", "ipv6_", "verCodeOfHms_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0001\u0002&\u0013\u0000\u0001\u0000\u0002\u0208\u0007\u0208\b\u0208\t\u0208\n\u0004\u000b\u0208\f\u0208\r\u0004\u000e\u0208\u000f\u0004\u0010\u0004\u0011\u0004\u0012\u0004\u0014\u0004\u0015\u1009\u0000\u0016\u021a\u001b\u0208\u001c\u0208&\u0208", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public String getAndroidId() {
            return this.androidId_;
        }

        @Override
        public ByteString getAndroidIdBytes() {
            return ByteString.copyFromUtf8(this.androidId_);
        }

        @Override
        public String getAndroidIdMd5() {
            return this.androidIdMd5_;
        }

        @Override
        public ByteString getAndroidIdMd5Bytes() {
            return ByteString.copyFromUtf8(this.androidIdMd5_);
        }

        @Override
        public String getBrand() {
            return this.brand_;
        }

        @Override
        public ByteString getBrandBytes() {
            return ByteString.copyFromUtf8(this.brand_);
        }

        @Override
        public int getDeviceType() {
            return this.deviceType_;
        }

        @Override
        public Geo getGeo() {
            Geo geo = this.geo_;
            return geo == null ? Geo.getDefaultInstance() : geo;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public String getInstalledApp(int i) {
            return this.installedApp_.get(i);
        }

        @Override
        public ByteString getInstalledAppBytes(int i) {
            return ByteString.copyFromUtf8(this.installedApp_.get(i));
        }

        @Override
        public int getInstalledAppCount() {
            return this.installedApp_.size();
        }

        @Override
        public List<String> getInstalledAppList() {
            return this.installedApp_;
        }

        @Override
        public String getIpv6() {
            return this.ipv6_;
        }

        @Override
        public ByteString getIpv6Bytes() {
            return ByteString.copyFromUtf8(this.ipv6_);
        }

        @Override
        public String getModel() {
            return this.model_;
        }

        @Override
        public ByteString getModelBytes() {
            return ByteString.copyFromUtf8(this.model_);
        }

        @Override
        public int getNetwork() {
            return this.network_;
        }

        @Override
        public String getOaid() {
            return this.oaid_;
        }

        @Override
        public ByteString getOaidBytes() {
            return ByteString.copyFromUtf8(this.oaid_);
        }

        @Override
        public String getOaidMd5() {
            return this.oaidMd5_;
        }

        @Override
        public ByteString getOaidMd5Bytes() {
            return ByteString.copyFromUtf8(this.oaidMd5_);
        }

        @Override
        public int getOperator() {
            return this.operator_;
        }

        @Override
        public int getOrientation() {
            return this.orientation_;
        }

        @Override
        public int getOs() {
            return this.os_;
        }

        @Override
        public String getOsv() {
            return this.osv_;
        }

        @Override
        public ByteString getOsvBytes() {
            return ByteString.copyFromUtf8(this.osv_);
        }

        @Override
        public String getUserAgent() {
            return this.userAgent_;
        }

        @Override
        public ByteString getUserAgentBytes() {
            return ByteString.copyFromUtf8(this.userAgent_);
        }

        @Override
        public String getVerCodeOfHms() {
            return this.verCodeOfHms_;
        }

        @Override
        public ByteString getVerCodeOfHmsBytes() {
            return ByteString.copyFromUtf8(this.verCodeOfHms_);
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        @Override
        public boolean hasGeo() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Device, Builder> implements DeviceOrBuilder {
            private Builder() {
                super(Device.DEFAULT_INSTANCE);
            }

            public Builder addAllInstalledApp(Iterable<String> iterable) {
                copyOnWrite();
                this.instance.addAllInstalledApp(iterable);
                return this;
            }

            public Builder addInstalledApp(String str) {
                copyOnWrite();
                this.instance.addInstalledApp(str);
                return this;
            }

            public Builder addInstalledAppBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.addInstalledAppBytes(byteString);
                return this;
            }

            public Builder clearAndroidId() {
                copyOnWrite();
                this.instance.clearAndroidId();
                return this;
            }

            public Builder clearAndroidIdMd5() {
                copyOnWrite();
                this.instance.clearAndroidIdMd5();
                return this;
            }

            public Builder clearBrand() {
                copyOnWrite();
                this.instance.clearBrand();
                return this;
            }

            public Builder clearDeviceType() {
                copyOnWrite();
                this.instance.clearDeviceType();
                return this;
            }

            public Builder clearGeo() {
                copyOnWrite();
                this.instance.clearGeo();
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                this.instance.clearHeight();
                return this;
            }

            public Builder clearInstalledApp() {
                copyOnWrite();
                this.instance.clearInstalledApp();
                return this;
            }

            public Builder clearIpv6() {
                copyOnWrite();
                this.instance.clearIpv6();
                return this;
            }

            public Builder clearModel() {
                copyOnWrite();
                this.instance.clearModel();
                return this;
            }

            public Builder clearNetwork() {
                copyOnWrite();
                this.instance.clearNetwork();
                return this;
            }

            public Builder clearOaid() {
                copyOnWrite();
                this.instance.clearOaid();
                return this;
            }

            public Builder clearOaidMd5() {
                copyOnWrite();
                this.instance.clearOaidMd5();
                return this;
            }

            public Builder clearOperator() {
                copyOnWrite();
                this.instance.clearOperator();
                return this;
            }

            public Builder clearOrientation() {
                copyOnWrite();
                this.instance.clearOrientation();
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                this.instance.clearOs();
                return this;
            }

            public Builder clearOsv() {
                copyOnWrite();
                this.instance.clearOsv();
                return this;
            }

            public Builder clearUserAgent() {
                copyOnWrite();
                this.instance.clearUserAgent();
                return this;
            }

            public Builder clearVerCodeOfHms() {
                copyOnWrite();
                this.instance.clearVerCodeOfHms();
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                this.instance.clearWidth();
                return this;
            }

            @Override
            public String getAndroidId() {
                return this.instance.getAndroidId();
            }

            @Override
            public ByteString getAndroidIdBytes() {
                return this.instance.getAndroidIdBytes();
            }

            @Override
            public String getAndroidIdMd5() {
                return this.instance.getAndroidIdMd5();
            }

            @Override
            public ByteString getAndroidIdMd5Bytes() {
                return this.instance.getAndroidIdMd5Bytes();
            }

            @Override
            public String getBrand() {
                return this.instance.getBrand();
            }

            @Override
            public ByteString getBrandBytes() {
                return this.instance.getBrandBytes();
            }

            @Override
            public int getDeviceType() {
                return this.instance.getDeviceType();
            }

            @Override
            public Geo getGeo() {
                return this.instance.getGeo();
            }

            @Override
            public int getHeight() {
                return this.instance.getHeight();
            }

            @Override
            public String getInstalledApp(int i) {
                return this.instance.getInstalledApp(i);
            }

            @Override
            public ByteString getInstalledAppBytes(int i) {
                return this.instance.getInstalledAppBytes(i);
            }

            @Override
            public int getInstalledAppCount() {
                return this.instance.getInstalledAppCount();
            }

            @Override
            public List<String> getInstalledAppList() {
                return Collections.unmodifiableList(this.instance.getInstalledAppList());
            }

            @Override
            public String getIpv6() {
                return this.instance.getIpv6();
            }

            @Override
            public ByteString getIpv6Bytes() {
                return this.instance.getIpv6Bytes();
            }

            @Override
            public String getModel() {
                return this.instance.getModel();
            }

            @Override
            public ByteString getModelBytes() {
                return this.instance.getModelBytes();
            }

            @Override
            public int getNetwork() {
                return this.instance.getNetwork();
            }

            @Override
            public String getOaid() {
                return this.instance.getOaid();
            }

            @Override
            public ByteString getOaidBytes() {
                return this.instance.getOaidBytes();
            }

            @Override
            public String getOaidMd5() {
                return this.instance.getOaidMd5();
            }

            @Override
            public ByteString getOaidMd5Bytes() {
                return this.instance.getOaidMd5Bytes();
            }

            @Override
            public int getOperator() {
                return this.instance.getOperator();
            }

            @Override
            public int getOrientation() {
                return this.instance.getOrientation();
            }

            @Override
            public int getOs() {
                return this.instance.getOs();
            }

            @Override
            public String getOsv() {
                return this.instance.getOsv();
            }

            @Override
            public ByteString getOsvBytes() {
                return this.instance.getOsvBytes();
            }

            @Override
            public String getUserAgent() {
                return this.instance.getUserAgent();
            }

            @Override
            public ByteString getUserAgentBytes() {
                return this.instance.getUserAgentBytes();
            }

            @Override
            public String getVerCodeOfHms() {
                return this.instance.getVerCodeOfHms();
            }

            @Override
            public ByteString getVerCodeOfHmsBytes() {
                return this.instance.getVerCodeOfHmsBytes();
            }

            @Override
            public int getWidth() {
                return this.instance.getWidth();
            }

            @Override
            public boolean hasGeo() {
                return this.instance.hasGeo();
            }

            public Builder mergeGeo(Geo geo) {
                copyOnWrite();
                this.instance.mergeGeo(geo);
                return this;
            }

            public Builder setAndroidId(String str) {
                copyOnWrite();
                this.instance.setAndroidId(str);
                return this;
            }

            public Builder setAndroidIdBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setAndroidIdBytes(byteString);
                return this;
            }

            public Builder setAndroidIdMd5(String str) {
                copyOnWrite();
                this.instance.setAndroidIdMd5(str);
                return this;
            }

            public Builder setAndroidIdMd5Bytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setAndroidIdMd5Bytes(byteString);
                return this;
            }

            public Builder setBrand(String str) {
                copyOnWrite();
                this.instance.setBrand(str);
                return this;
            }

            public Builder setBrandBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setBrandBytes(byteString);
                return this;
            }

            public Builder setDeviceType(int i) {
                copyOnWrite();
                this.instance.setDeviceType(i);
                return this;
            }

            public Builder setGeo(Geo geo) {
                copyOnWrite();
                this.instance.setGeo(geo);
                return this;
            }

            public Builder setGeo(Geo.Builder builder) {
                copyOnWrite();
                this.instance.setGeo(builder.build());
                return this;
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                this.instance.setHeight(i);
                return this;
            }

            public Builder setInstalledApp(int i, String str) {
                copyOnWrite();
                this.instance.setInstalledApp(i, str);
                return this;
            }

            public Builder setIpv6(String str) {
                copyOnWrite();
                this.instance.setIpv6(str);
                return this;
            }

            public Builder setIpv6Bytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setIpv6Bytes(byteString);
                return this;
            }

            public Builder setModel(String str) {
                copyOnWrite();
                this.instance.setModel(str);
                return this;
            }

            public Builder setModelBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setModelBytes(byteString);
                return this;
            }

            public Builder setNetwork(int i) {
                copyOnWrite();
                this.instance.setNetwork(i);
                return this;
            }

            public Builder setOaid(String str) {
                copyOnWrite();
                this.instance.setOaid(str);
                return this;
            }

            public Builder setOaidBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setOaidBytes(byteString);
                return this;
            }

            public Builder setOaidMd5(String str) {
                copyOnWrite();
                this.instance.setOaidMd5(str);
                return this;
            }

            public Builder setOaidMd5Bytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setOaidMd5Bytes(byteString);
                return this;
            }

            public Builder setOperator(int i) {
                copyOnWrite();
                this.instance.setOperator(i);
                return this;
            }

            public Builder setOrientation(int i) {
                copyOnWrite();
                this.instance.setOrientation(i);
                return this;
            }

            public Builder setOs(int i) {
                copyOnWrite();
                this.instance.setOs(i);
                return this;
            }

            public Builder setOsv(String str) {
                copyOnWrite();
                this.instance.setOsv(str);
                return this;
            }

            public Builder setOsvBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setOsvBytes(byteString);
                return this;
            }

            public Builder setUserAgent(String str) {
                copyOnWrite();
                this.instance.setUserAgent(str);
                return this;
            }

            public Builder setUserAgentBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setUserAgentBytes(byteString);
                return this;
            }

            public Builder setVerCodeOfHms(String str) {
                copyOnWrite();
                this.instance.setVerCodeOfHms(str);
                return this;
            }

            public Builder setVerCodeOfHmsBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setVerCodeOfHmsBytes(byteString);
                return this;
            }

            public Builder setWidth(int i) {
                copyOnWrite();
                this.instance.setWidth(i);
                return this;
            }
        }

        public static final class Geo extends GeneratedMessageLite<Geo, Geo.Builder> implements GeoOrBuilder {
            public static final int LAT_FIELD_NUMBER = 1;
            public static final int LON_FIELD_NUMBER = 2;
            public static final Geo DEFAULT_INSTANCE;
            public static volatile Parser<Geo> PARSER;
            public double lat_;
            public double lon_;

            private void clearLat() {
                this.lat_ = 0.0d;
            }

            private void clearLon() {
                this.lon_ = 0.0d;
            }

            public static Geo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Geo geo) {
                return DEFAULT_INSTANCE.createBuilder(geo);
            }

            public static Geo parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Geo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static Geo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static Geo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static Geo parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static Geo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static Geo parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Geo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static Geo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Geo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static Geo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static Geo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static Parser<Geo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setLat(double d) {
                this.lat_ = d;
            }

            private void setLon(double d) {
                this.lon_ = d;
            }

            public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Geo();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", new Object[]{"lat_", "lon_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Geo> parser = PARSER;
                        if (parser == null) {
                            synchronized (Geo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            @Override
            public double getLat() {
                return this.lat_;
            }

            @Override
            public double getLon() {
                return this.lon_;
            }

            static {
                Geo geo = new Geo();
                DEFAULT_INSTANCE = geo;
                GeneratedMessageLite.registerDefaultInstance(Geo.class, geo);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Geo, Builder> implements GeoOrBuilder {
                private Builder() {
                    super(Geo.DEFAULT_INSTANCE);
                }

                public Builder clearLat() {
                    copyOnWrite();
                    this.instance.clearLat();
                    return this;
                }

                public Builder clearLon() {
                    copyOnWrite();
                    this.instance.clearLon();
                    return this;
                }

                @Override
                public double getLat() {
                    return this.instance.getLat();
                }

                @Override
                public double getLon() {
                    return this.instance.getLon();
                }

                public Builder setLat(double d) {
                    copyOnWrite();
                    this.instance.setLat(d);
                    return this;
                }

                public Builder setLon(double d) {
                    copyOnWrite();
                    this.instance.setLon(d);
                    return this;
                }
            }
        }

        public interface GeoOrBuilder extends MessageLiteOrBuilder {
            double getLat();

            double getLon();
        }

        static {
            Device device = new Device();
            DEFAULT_INSTANCE = device;
            GeneratedMessageLite.registerDefaultInstance(Device.class, device);
        }
    }

    public interface DeviceOrBuilder extends MessageLiteOrBuilder {
        String getAndroidId();

        ByteString getAndroidIdBytes();

        String getAndroidIdMd5();

        ByteString getAndroidIdMd5Bytes();

        String getBrand();

        ByteString getBrandBytes();

        int getDeviceType();

        Device.Geo getGeo();

        int getHeight();

        String getInstalledApp(int i);

        ByteString getInstalledAppBytes(int i);

        int getInstalledAppCount();

        List<String> getInstalledAppList();

        String getIpv6();

        ByteString getIpv6Bytes();

        String getModel();

        ByteString getModelBytes();

        int getNetwork();

        String getOaid();

        ByteString getOaidBytes();

        String getOaidMd5();

        ByteString getOaidMd5Bytes();

        int getOperator();

        int getOrientation();

        int getOs();

        String getOsv();

        ByteString getOsvBytes();

        String getUserAgent();

        ByteString getUserAgentBytes();

        String getVerCodeOfHms();

        ByteString getVerCodeOfHmsBytes();

        int getWidth();

        boolean hasGeo();
    }
}
