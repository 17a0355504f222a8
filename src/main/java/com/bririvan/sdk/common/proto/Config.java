package com.bririvan.sdk.common.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Config {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Configuration extends GeneratedMessageLite<Configuration, Configuration.Builder> implements ConfigurationOrBuilder {
        public static final int AD_CONFIG_OPTION_V2_FIELD_NUMBER = 22;
        public static final int CLOSE_BUTTONS_FIELD_NUMBER = 13;
        public static final Configuration DEFAULT_INSTANCE = new Configuration();
        public static final int INSTALL_APPS_FIELD_NUMBER = 12;
        public static final int MARKETS_FIELD_NUMBER = 21;
        public static final int MEDIA_OPTION_FIELD_NUMBER = 9;
        public static volatile Parser<Configuration> PARSER;
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int WX_APPID_FIELD_NUMBER = 14;
        public Internal.ProtobufList<TargetOptionV2> adConfigOptionV2_ = emptyProtobufList();
        public MapFieldLite<Integer, String> closeButtons_ = MapFieldLite.emptyMapField();
        public Internal.ProtobufList<String> installApps_ = emptyProtobufList();
        public Internal.ProtobufList<String> markets_ = emptyProtobufList();
        public Internal.ProtobufList<MediaOption> mediaOption_ = emptyProtobufList();
        public String version_ = "";
        public String wxAppid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Configuration.class, DEFAULT_INSTANCE);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Configuration();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names and types in the order of the encoded message info
                    Object[] objects = {"version_", "mediaOption_", MediaOption.class, "installApps_", "closeButtons_",
                            CloseButtonsDefaultEntryHolder.defaultEntry, "wxAppid_", "markets_",
                            "adConfigOptionV2_", TargetOptionV2.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0007\0\0\u0001\u0016\u0007\u0001\u0004\0\u0001\u0208\t\u001b\f\u021a\r2\u000e\u0208\u0015\u021a\u0016\u001b",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Configuration> parser = PARSER;
                    if (parser == null) {
                        synchronized (Configuration.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Configuration>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class CloseButtonsDefaultEntryHolder {
            public static final MapEntryLite<Integer, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.STRING, "");
        }

        private MapFieldLite<Integer, String> internalGetCloseButtons() {
            return this.closeButtons_;
        }

        private MapFieldLite<Integer, String> internalGetMutableCloseButtons() {
            if (!this.closeButtons_.isMutable()) {
                this.closeButtons_ = this.closeButtons_.mutableCopy();
            }
            return this.closeButtons_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public String getVersion() {
            return this.version_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            if (value != null) {
                this.version_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setVersionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.version_ = value.toStringUtf8();
        }

        private void clearVersion() {
            this.version_ = getDefaultInstance().getVersion();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public List<MediaOption> getMediaOptionList() {
            return this.mediaOption_;
        }

        public List<? extends MediaOptionOrBuilder> getMediaOptionOrBuilderList() {
            return this.mediaOption_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public int getMediaOptionCount() {
            return this.mediaOption_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public MediaOption getMediaOption(int index) {
            return this.mediaOption_.get(index);
        }

        public MediaOptionOrBuilder getMediaOptionOrBuilder(int index) {
            return this.mediaOption_.get(index);
        }

        private void ensureMediaOptionIsMutable() {
            if (!this.mediaOption_.isModifiable()) {
                this.mediaOption_ = GeneratedMessageLite.mutableCopy(this.mediaOption_);
            }
        }

        private void setMediaOption(int index, MediaOption value) {
            if (value != null) {
                ensureMediaOptionIsMutable();
                this.mediaOption_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addMediaOption(MediaOption value) {
            if (value != null) {
                ensureMediaOptionIsMutable();
                this.mediaOption_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addMediaOption(int index, MediaOption value) {
            if (value != null) {
                ensureMediaOptionIsMutable();
                this.mediaOption_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllMediaOption(Iterable<? extends MediaOption> values) {
            ensureMediaOptionIsMutable();
            AbstractMessageLite.addAll(values, this.mediaOption_);
        }

        private void clearMediaOption() {
            this.mediaOption_ = emptyProtobufList();
        }

        private void removeMediaOption(int index) {
            ensureMediaOptionIsMutable();
            this.mediaOption_.remove(index);
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public List<String> getInstallAppsList() {
            return this.installApps_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public int getInstallAppsCount() {
            return this.installApps_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public String getInstallApps(int index) {
            return this.installApps_.get(index);
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public ByteString getInstallAppsBytes(int index) {
            return ByteString.copyFromUtf8(this.installApps_.get(index));
        }

        private void ensureInstallAppsIsMutable() {
            if (!this.installApps_.isModifiable()) {
                this.installApps_ = GeneratedMessageLite.mutableCopy(this.installApps_);
            }
        }

        private void setInstallApps(int index, String value) {
            if (value != null) {
                ensureInstallAppsIsMutable();
                this.installApps_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addInstallApps(String value) {
            if (value != null) {
                ensureInstallAppsIsMutable();
                this.installApps_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllInstallApps(Iterable<String> values) {
            ensureInstallAppsIsMutable();
            AbstractMessageLite.addAll(values, this.installApps_);
        }

        private void clearInstallApps() {
            this.installApps_ = emptyProtobufList();
        }

        private void addInstallAppsBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                ensureInstallAppsIsMutable();
                this.installApps_.add(value.toStringUtf8());
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public int getCloseButtonsCount() {
            return internalGetCloseButtons().size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public boolean containsCloseButtons(int key) {
            return internalGetCloseButtons().containsKey(Integer.valueOf(key));
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        @Deprecated
        public Map<Integer, String> getCloseButtons() {
            return getCloseButtonsMap();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public Map<Integer, String> getCloseButtonsMap() {
            return Collections.unmodifiableMap(internalGetCloseButtons());
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public String getCloseButtonsOrDefault(int key, String defaultValue) {
            MapFieldLite<Integer, String> map = internalGetCloseButtons();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            return defaultValue;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public String getCloseButtonsOrThrow(int key) {
            MapFieldLite<Integer, String> map = internalGetCloseButtons();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        private Map<Integer, String> getMutableCloseButtonsMap() {
            return internalGetMutableCloseButtons();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public String getWxAppid() {
            return this.wxAppid_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public ByteString getWxAppidBytes() {
            return ByteString.copyFromUtf8(this.wxAppid_);
        }

        private void setWxAppid(String value) {
            if (value != null) {
                this.wxAppid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setWxAppidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.wxAppid_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearWxAppid() {
            this.wxAppid_ = getDefaultInstance().getWxAppid();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public List<String> getMarketsList() {
            return this.markets_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public int getMarketsCount() {
            return this.markets_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public String getMarkets(int index) {
            return this.markets_.get(index);
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public ByteString getMarketsBytes(int index) {
            return ByteString.copyFromUtf8(this.markets_.get(index));
        }

        private void ensureMarketsIsMutable() {
            if (!this.markets_.isModifiable()) {
                this.markets_ = GeneratedMessageLite.mutableCopy(this.markets_);
            }
        }

        private void setMarkets(int index, String value) {
            if (value != null) {
                ensureMarketsIsMutable();
                this.markets_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addMarkets(String value) {
            if (value != null) {
                ensureMarketsIsMutable();
                this.markets_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllMarkets(Iterable<String> values) {
            ensureMarketsIsMutable();
            AbstractMessageLite.addAll(values, this.markets_);
        }

        private void clearMarkets() {
            this.markets_ = emptyProtobufList();
        }

        private void addMarketsBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                ensureMarketsIsMutable();
                this.markets_.add(value.toStringUtf8());
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public List<TargetOptionV2> getAdConfigOptionV2List() {
            return this.adConfigOptionV2_;
        }

        public List<? extends TargetOptionV2OrBuilder> getAdConfigOptionV2OrBuilderList() {
            return this.adConfigOptionV2_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public int getAdConfigOptionV2Count() {
            return this.adConfigOptionV2_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
        public TargetOptionV2 getAdConfigOptionV2(int index) {
            return this.adConfigOptionV2_.get(index);
        }

        public TargetOptionV2OrBuilder getAdConfigOptionV2OrBuilder(int index) {
            return this.adConfigOptionV2_.get(index);
        }

        private void ensureAdConfigOptionV2IsMutable() {
            if (!this.adConfigOptionV2_.isModifiable()) {
                this.adConfigOptionV2_ = GeneratedMessageLite.mutableCopy(this.adConfigOptionV2_);
            }
        }

        private void setAdConfigOptionV2(int index, TargetOptionV2 value) {
            if (value != null) {
                ensureAdConfigOptionV2IsMutable();
                this.adConfigOptionV2_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAdConfigOptionV2(TargetOptionV2 value) {
            if (value != null) {
                ensureAdConfigOptionV2IsMutable();
                this.adConfigOptionV2_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAdConfigOptionV2(int index, TargetOptionV2 value) {
            if (value != null) {
                ensureAdConfigOptionV2IsMutable();
                this.adConfigOptionV2_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllAdConfigOptionV2(Iterable<? extends TargetOptionV2> values) {
            ensureAdConfigOptionV2IsMutable();
            AbstractMessageLite.addAll(values, this.adConfigOptionV2_);
        }

        private void clearAdConfigOptionV2() {
            this.adConfigOptionV2_ = emptyProtobufList();
        }

        private void removeAdConfigOptionV2(int index) {
            ensureAdConfigOptionV2IsMutable();
            this.adConfigOptionV2_.remove(index);
        }

        public static Configuration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Configuration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Configuration parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Configuration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Configuration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Configuration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Configuration parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Configuration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Configuration parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Configuration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Configuration parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Configuration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Configuration prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Configuration, Builder> implements ConfigurationOrBuilder {
            private Builder() {
                super(Configuration.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public String getVersion() {
                return this.instance.getVersion();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public ByteString getVersionBytes() {
                return this.instance.getVersionBytes();
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                this.instance.setVersion(value);
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setVersionBytes(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                this.instance.clearVersion();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public List<MediaOption> getMediaOptionList() {
                return Collections.unmodifiableList(this.instance.getMediaOptionList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public int getMediaOptionCount() {
                return this.instance.getMediaOptionCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public MediaOption getMediaOption(int index) {
                return this.instance.getMediaOption(index);
            }

            public Builder setMediaOption(int index, MediaOption value) {
                copyOnWrite();
                this.instance.setMediaOption(index, value);
                return this;
            }

            public Builder setMediaOption(int index, MediaOption.Builder builderForValue) {
                copyOnWrite();
                this.instance.setMediaOption(index, builderForValue.build());
                return this;
            }

            public Builder addMediaOption(MediaOption value) {
                copyOnWrite();
                this.instance.addMediaOption(value);
                return this;
            }

            public Builder addMediaOption(int index, MediaOption value) {
                copyOnWrite();
                this.instance.addMediaOption(index, value);
                return this;
            }

            public Builder addMediaOption(MediaOption.Builder builderForValue) {
                copyOnWrite();
                this.instance.addMediaOption(builderForValue.build());
                return this;
            }

            public Builder addMediaOption(int index, MediaOption.Builder builderForValue) {
                copyOnWrite();
                this.instance.addMediaOption(index, builderForValue.build());
                return this;
            }

            public Builder addAllMediaOption(Iterable<? extends MediaOption> values) {
                copyOnWrite();
                this.instance.addAllMediaOption(values);
                return this;
            }

            public Builder clearMediaOption() {
                copyOnWrite();
                this.instance.clearMediaOption();
                return this;
            }

            public Builder removeMediaOption(int index) {
                copyOnWrite();
                this.instance.removeMediaOption(index);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public List<String> getInstallAppsList() {
                return Collections.unmodifiableList(this.instance.getInstallAppsList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public int getInstallAppsCount() {
                return this.instance.getInstallAppsCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public String getInstallApps(int index) {
                return this.instance.getInstallApps(index);
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public ByteString getInstallAppsBytes(int index) {
                return this.instance.getInstallAppsBytes(index);
            }

            public Builder setInstallApps(int index, String value) {
                copyOnWrite();
                this.instance.setInstallApps(index, value);
                return this;
            }

            public Builder addInstallApps(String value) {
                copyOnWrite();
                this.instance.addInstallApps(value);
                return this;
            }

            public Builder addAllInstallApps(Iterable<String> values) {
                copyOnWrite();
                this.instance.addAllInstallApps(values);
                return this;
            }

            public Builder clearInstallApps() {
                copyOnWrite();
                this.instance.clearInstallApps();
                return this;
            }

            public Builder addInstallAppsBytes(ByteString value) {
                copyOnWrite();
                this.instance.addInstallAppsBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public int getCloseButtonsCount() {
                return this.instance.getCloseButtonsMap().size();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public boolean containsCloseButtons(int key) {
                return this.instance.getCloseButtonsMap().containsKey(Integer.valueOf(key));
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            @Deprecated
            public Map<Integer, String> getCloseButtons() {
                return getCloseButtonsMap();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public Map<Integer, String> getCloseButtonsMap() {
                return Collections.unmodifiableMap(this.instance.getCloseButtonsMap());
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public String getCloseButtonsOrDefault(int key, String defaultValue) {
                Map<Integer, String> map = this.instance.getCloseButtonsMap();
                if (map.containsKey(Integer.valueOf(key))) {
                    return map.get(Integer.valueOf(key));
                }
                return defaultValue;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public String getCloseButtonsOrThrow(int key) {
                Map<Integer, String> map = this.instance.getCloseButtonsMap();
                if (map.containsKey(Integer.valueOf(key))) {
                    return map.get(Integer.valueOf(key));
                }
                throw new IllegalArgumentException();
            }

            public Builder clearCloseButtons() {
                copyOnWrite();
                this.instance.getMutableCloseButtonsMap().clear();
                return this;
            }

            public Builder removeCloseButtons(int key) {
                copyOnWrite();
                this.instance.getMutableCloseButtonsMap().remove(Integer.valueOf(key));
                return this;
            }

            public Builder putCloseButtons(int key, String value) {
                if (value != null) {
                    copyOnWrite();
                    this.instance.getMutableCloseButtonsMap().put(Integer.valueOf(key), value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder putAllCloseButtons(Map<Integer, String> values) {
                copyOnWrite();
                this.instance.getMutableCloseButtonsMap().putAll(values);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public String getWxAppid() {
                return this.instance.getWxAppid();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public ByteString getWxAppidBytes() {
                return this.instance.getWxAppidBytes();
            }

            public Builder setWxAppid(String value) {
                copyOnWrite();
                this.instance.setWxAppid(value);
                return this;
            }

            public Builder setWxAppidBytes(ByteString value) {
                copyOnWrite();
                this.instance.setWxAppidBytes(value);
                return this;
            }

            public Builder clearWxAppid() {
                copyOnWrite();
                this.instance.clearWxAppid();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public List<String> getMarketsList() {
                return Collections.unmodifiableList(this.instance.getMarketsList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public int getMarketsCount() {
                return this.instance.getMarketsCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public String getMarkets(int index) {
                return this.instance.getMarkets(index);
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public ByteString getMarketsBytes(int index) {
                return this.instance.getMarketsBytes(index);
            }

            public Builder setMarkets(int index, String value) {
                copyOnWrite();
                this.instance.setMarkets(index, value);
                return this;
            }

            public Builder addMarkets(String value) {
                copyOnWrite();
                this.instance.addMarkets(value);
                return this;
            }

            public Builder addAllMarkets(Iterable<String> values) {
                copyOnWrite();
                this.instance.addAllMarkets(values);
                return this;
            }

            public Builder clearMarkets() {
                copyOnWrite();
                this.instance.clearMarkets();
                return this;
            }

            public Builder addMarketsBytes(ByteString value) {
                copyOnWrite();
                this.instance.addMarketsBytes(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public List<TargetOptionV2> getAdConfigOptionV2List() {
                return Collections.unmodifiableList(this.instance.getAdConfigOptionV2List());
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public int getAdConfigOptionV2Count() {
                return this.instance.getAdConfigOptionV2Count();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigurationOrBuilder
            public TargetOptionV2 getAdConfigOptionV2(int index) {
                return this.instance.getAdConfigOptionV2(index);
            }

            public Builder setAdConfigOptionV2(int index, TargetOptionV2 value) {
                copyOnWrite();
                this.instance.setAdConfigOptionV2(index, value);
                return this;
            }

            public Builder setAdConfigOptionV2(int index, TargetOptionV2.Builder builderForValue) {
                copyOnWrite();
                this.instance.setAdConfigOptionV2(index, builderForValue.build());
                return this;
            }

            public Builder addAdConfigOptionV2(TargetOptionV2 value) {
                copyOnWrite();
                this.instance.addAdConfigOptionV2(value);
                return this;
            }

            public Builder addAdConfigOptionV2(int index, TargetOptionV2 value) {
                copyOnWrite();
                this.instance.addAdConfigOptionV2(index, value);
                return this;
            }

            public Builder addAdConfigOptionV2(TargetOptionV2.Builder builderForValue) {
                copyOnWrite();
                this.instance.addAdConfigOptionV2(builderForValue.build());
                return this;
            }

            public Builder addAdConfigOptionV2(int index, TargetOptionV2.Builder builderForValue) {
                copyOnWrite();
                this.instance.addAdConfigOptionV2(index, builderForValue.build());
                return this;
            }

            public Builder addAllAdConfigOptionV2(Iterable<? extends TargetOptionV2> values) {
                copyOnWrite();
                this.instance.addAllAdConfigOptionV2(values);
                return this;
            }

            public Builder clearAdConfigOptionV2() {
                copyOnWrite();
                this.instance.clearAdConfigOptionV2();
                return this;
            }

            public Builder removeAdConfigOptionV2(int index) {
                copyOnWrite();
                this.instance.removeAdConfigOptionV2(index);
                return this;
            }
        }

        public static Configuration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Configuration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class MediaOption extends GeneratedMessageLite<MediaOption, MediaOption.Builder> implements MediaOptionOrBuilder {
        public static final int ADP_ID_FIELD_NUMBER = 4;
        public static final int AWARD_CB_TYPE_FIELD_NUMBER = 9;
        public static final int AWARD_CB_URL_FIELD_NUMBER = 10;
        public static final MediaOption DEFAULT_INSTANCE = new MediaOption();
        public static final int PLAY_SOUNDS_FIELD_NUMBER = 7;
        public static volatile Parser<MediaOption> PARSER;
        public static final int TAG_ID_FIELD_NUMBER = 3;
        public String adpId_ = "";
        public int awardCbType_;
        public String awardCbUrl_ = "";
        public boolean playSounds_;
        public int tagIdMemoizedSerializedSize = -1;
        public Internal.LongList tagId_ = emptyLongList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MediaOption.class, DEFAULT_INSTANCE);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MediaOption();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded message info
                    Object[] objects = {"tagId_", "adpId_", "playSounds_", "awardCbType_", "awardCbUrl_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\0\0\u0003\n\u0005\0\u0001\0\u0003%\u0004\u0208\u0007\u0007\t\f\n\u0208", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MediaOption> parser = PARSER;
                    if (parser == null) {
                        synchronized (MediaOption.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MediaOption>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public List<Long> getTagIdList() {
            return this.tagId_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public int getTagIdCount() {
            return this.tagId_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public long getTagId(int index) {
            return this.tagId_.getLong(index);
        }

        private void ensureTagIdIsMutable() {
            if (!this.tagId_.isModifiable()) {
                this.tagId_ = GeneratedMessageLite.mutableCopy(this.tagId_);
            }
        }

        private void setTagId(int index, long value) {
            ensureTagIdIsMutable();
            this.tagId_.setLong(index, value);
        }

        private void addTagId(long value) {
            ensureTagIdIsMutable();
            this.tagId_.addLong(value);
        }

        private void addAllTagId(Iterable<? extends Long> values) {
            ensureTagIdIsMutable();
            AbstractMessageLite.addAll(values, this.tagId_);
        }

        private void clearTagId() {
            this.tagId_ = emptyLongList();
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public String getAdpId() {
            return this.adpId_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public ByteString getAdpIdBytes() {
            return ByteString.copyFromUtf8(this.adpId_);
        }

        private void setAdpId(String value) {
            if (value != null) {
                this.adpId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAdpIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.adpId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAdpId() {
            this.adpId_ = getDefaultInstance().getAdpId();
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public boolean getPlaySounds() {
            return this.playSounds_;
        }

        private void setPlaySounds(boolean value) {
            this.playSounds_ = value;
        }

        private void clearPlaySounds() {
            this.playSounds_ = false;
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public int getAwardCbTypeValue() {
            return this.awardCbType_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public AwardCallbackType getAwardCbType() {
            AwardCallbackType result = AwardCallbackType.forNumber(this.awardCbType_);
            return result == null ? AwardCallbackType.UNRECOGNIZED : result;
        }

        private void setAwardCbTypeValue(int value) {
            this.awardCbType_ = value;
        }

        private void setAwardCbType(AwardCallbackType value) {
            if (value != null) {
                this.awardCbType_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAwardCbType() {
            this.awardCbType_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public String getAwardCbUrl() {
            return this.awardCbUrl_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
        public ByteString getAwardCbUrlBytes() {
            return ByteString.copyFromUtf8(this.awardCbUrl_);
        }

        private void setAwardCbUrl(String value) {
            if (value != null) {
                this.awardCbUrl_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAwardCbUrlBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.awardCbUrl_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAwardCbUrl() {
            this.awardCbUrl_ = getDefaultInstance().getAwardCbUrl();
        }

        public static MediaOption parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MediaOption parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MediaOption parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MediaOption parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MediaOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MediaOption parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MediaOption parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MediaOption parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MediaOption parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MediaOption parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MediaOption parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MediaOption parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MediaOption prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MediaOption, Builder> implements MediaOptionOrBuilder {
            private Builder() {
                super(MediaOption.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public List<Long> getTagIdList() {
                return Collections.unmodifiableList(this.instance.getTagIdList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public int getTagIdCount() {
                return this.instance.getTagIdCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public long getTagId(int index) {
                return this.instance.getTagId(index);
            }

            public Builder setTagId(int index, long value) {
                copyOnWrite();
                this.instance.setTagId(index, value);
                return this;
            }

            public Builder addTagId(long value) {
                copyOnWrite();
                this.instance.addTagId(value);
                return this;
            }

            public Builder addAllTagId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllTagId(values);
                return this;
            }

            public Builder clearTagId() {
                copyOnWrite();
                this.instance.clearTagId();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public String getAdpId() {
                return this.instance.getAdpId();
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public ByteString getAdpIdBytes() {
                return this.instance.getAdpIdBytes();
            }

            public Builder setAdpId(String value) {
                copyOnWrite();
                this.instance.setAdpId(value);
                return this;
            }

            public Builder setAdpIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setAdpIdBytes(value);
                return this;
            }

            public Builder clearAdpId() {
                copyOnWrite();
                this.instance.clearAdpId();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public boolean getPlaySounds() {
                return this.instance.getPlaySounds();
            }

            public Builder setPlaySounds(boolean value) {
                copyOnWrite();
                this.instance.setPlaySounds(value);
                return this;
            }

            public Builder clearPlaySounds() {
                copyOnWrite();
                this.instance.clearPlaySounds();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public int getAwardCbTypeValue() {
                return this.instance.getAwardCbTypeValue();
            }

            public Builder setAwardCbTypeValue(int value) {
                copyOnWrite();
                this.instance.setAwardCbTypeValue(value);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public AwardCallbackType getAwardCbType() {
                return this.instance.getAwardCbType();
            }

            public Builder setAwardCbType(AwardCallbackType value) {
                copyOnWrite();
                this.instance.setAwardCbType(value);
                return this;
            }

            public Builder clearAwardCbType() {
                copyOnWrite();
                this.instance.clearAwardCbType();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public String getAwardCbUrl() {
                return this.instance.getAwardCbUrl();
            }

            @Override // com.bririvan.sdk.common.proto.Config.MediaOptionOrBuilder
            public ByteString getAwardCbUrlBytes() {
                return this.instance.getAwardCbUrlBytes();
            }

            public Builder setAwardCbUrl(String value) {
                copyOnWrite();
                this.instance.setAwardCbUrl(value);
                return this;
            }

            public Builder setAwardCbUrlBytes(ByteString value) {
                copyOnWrite();
                this.instance.setAwardCbUrlBytes(value);
                return this;
            }

            public Builder clearAwardCbUrl() {
                copyOnWrite();
                this.instance.clearAwardCbUrl();
                return this;
            }
        }

        public static MediaOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MediaOption> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum AwardCallbackType implements Internal.EnumLite {
            CLIENT_CALLBACK(0),
            SERVER_CALLBACK(1),
            UNRECOGNIZED(-1);

            public static final int CLIENT_CALLBACK_VALUE = 0;
            public static final int SERVER_CALLBACK_VALUE = 1;
            public static final Internal.EnumLiteMap<AwardCallbackType> internalValueMap = new Internal.EnumLiteMap<AwardCallbackType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public AwardCallbackType findValueByNumber(int number) {
                    return AwardCallbackType.forNumber(number);
                }
            };
            public final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static AwardCallbackType valueOf(int value) {
                return forNumber(value);
            }

            public static AwardCallbackType forNumber(int value) {
                if (value == 0) {
                    return CLIENT_CALLBACK;
                }
                if (value != 1) {
                    return null;
                }
                return SERVER_CALLBACK;
            }

            public static Internal.EnumLiteMap<AwardCallbackType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return AwardCallbackTypeVerifier.INSTANCE;
            }

            public static final class AwardCallbackTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new AwardCallbackTypeVerifier();

                public boolean isInRange(int number) {
                    return AwardCallbackType.forNumber(number) != null;
                }
            }

            AwardCallbackType(int value) {
                this.value = value;
            }
        }
    }

    public interface TargetOptionV2OrBuilder extends MessageLiteOrBuilder {
        String getAdSlotId();

        ByteString getAdSlotIdBytes();

        DspConfig getDspConfig(int i);

        int getDspConfigCount();

        List<DspConfig> getDspConfigList();
    }

    public interface ConfigurationOrBuilder extends MessageLiteOrBuilder {
        TargetOptionV2 getAdConfigOptionV2(int i);

        int getAdConfigOptionV2Count();

        List<TargetOptionV2> getAdConfigOptionV2List();

        boolean containsCloseButtons(int i);

        @Deprecated
        Map<Integer, String> getCloseButtons();

        int getCloseButtonsCount();

        Map<Integer, String> getCloseButtonsMap();

        String getCloseButtonsOrDefault(int i, String str);

        String getCloseButtonsOrThrow(int i);

        String getInstallApps(int i);

        ByteString getInstallAppsBytes(int i);

        int getInstallAppsCount();

        List<String> getInstallAppsList();

        String getMarkets(int i);

        ByteString getMarketsBytes(int i);

        int getMarketsCount();

        List<String> getMarketsList();

        MediaOption getMediaOption(int i);

        int getMediaOptionCount();

        List<MediaOption> getMediaOptionList();

        String getVersion();

        ByteString getVersionBytes();

        String getWxAppid();

        ByteString getWxAppidBytes();
    }

    public static final class TargetOptionV2 extends GeneratedMessageLite<TargetOptionV2, TargetOptionV2.Builder> implements TargetOptionV2OrBuilder {
        public static final int AD_SLOT_ID_FIELD_NUMBER = 2;
        public static final TargetOptionV2 DEFAULT_INSTANCE = new TargetOptionV2();
        public static final int DSP_CONFIG_FIELD_NUMBER = 5;
        public static volatile Parser<TargetOptionV2> PARSER;
        public String adSlotId_ = "";
        public Internal.ProtobufList<DspConfig> dspConfig_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(TargetOptionV2.class, DEFAULT_INSTANCE);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TargetOptionV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names and types in the order of the encoded message info
                    Object[] objects = {"adSlotId_", "dspConfig_", DspConfig.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0002\u0005\u0002\0\u0001\0\u0002\u0208\u0005\u001b", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<TargetOptionV2> parser = PARSER;
                    if (parser == null) {
                        synchronized (TargetOptionV2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TargetOptionV2>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
        public String getAdSlotId() {
            return this.adSlotId_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
        public ByteString getAdSlotIdBytes() {
            return ByteString.copyFromUtf8(this.adSlotId_);
        }

        private void setAdSlotId(String value) {
            if (value != null) {
                this.adSlotId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAdSlotIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.adSlotId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAdSlotId() {
            this.adSlotId_ = getDefaultInstance().getAdSlotId();
        }

        @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
        public List<DspConfig> getDspConfigList() {
            return this.dspConfig_;
        }

        public List<? extends DspConfigOrBuilder> getDspConfigOrBuilderList() {
            return this.dspConfig_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
        public int getDspConfigCount() {
            return this.dspConfig_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
        public DspConfig getDspConfig(int index) {
            return this.dspConfig_.get(index);
        }

        public DspConfigOrBuilder getDspConfigOrBuilder(int index) {
            return this.dspConfig_.get(index);
        }

        private void ensureDspConfigIsMutable() {
            if (!this.dspConfig_.isModifiable()) {
                this.dspConfig_ = GeneratedMessageLite.mutableCopy(this.dspConfig_);
            }
        }

        private void setDspConfig(int index, DspConfig value) {
            if (value != null) {
                ensureDspConfigIsMutable();
                this.dspConfig_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addDspConfig(DspConfig value) {
            if (value != null) {
                ensureDspConfigIsMutable();
                this.dspConfig_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addDspConfig(int index, DspConfig value) {
            if (value != null) {
                ensureDspConfigIsMutable();
                this.dspConfig_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllDspConfig(Iterable<? extends DspConfig> values) {
            ensureDspConfigIsMutable();
            AbstractMessageLite.addAll(values, this.dspConfig_);
        }

        private void clearDspConfig() {
            this.dspConfig_ = emptyProtobufList();
        }

        private void removeDspConfig(int index) {
            ensureDspConfigIsMutable();
            this.dspConfig_.remove(index);
        }

        public static TargetOptionV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TargetOptionV2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TargetOptionV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TargetOptionV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TargetOptionV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TargetOptionV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TargetOptionV2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TargetOptionV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TargetOptionV2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TargetOptionV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TargetOptionV2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TargetOptionV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TargetOptionV2 prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TargetOptionV2, Builder> implements TargetOptionV2OrBuilder {
            private Builder() {
                super(TargetOptionV2.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
            public String getAdSlotId() {
                return this.instance.getAdSlotId();
            }

            @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
            public ByteString getAdSlotIdBytes() {
                return this.instance.getAdSlotIdBytes();
            }

            public Builder setAdSlotId(String value) {
                copyOnWrite();
                this.instance.setAdSlotId(value);
                return this;
            }

            public Builder setAdSlotIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setAdSlotIdBytes(value);
                return this;
            }

            public Builder clearAdSlotId() {
                copyOnWrite();
                this.instance.clearAdSlotId();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
            public List<DspConfig> getDspConfigList() {
                return Collections.unmodifiableList(this.instance.getDspConfigList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
            public int getDspConfigCount() {
                return this.instance.getDspConfigCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.TargetOptionV2OrBuilder
            public DspConfig getDspConfig(int index) {
                return this.instance.getDspConfig(index);
            }

            public Builder setDspConfig(int index, DspConfig value) {
                copyOnWrite();
                this.instance.setDspConfig(index, value);
                return this;
            }

            public Builder setDspConfig(int index, DspConfig.Builder builderForValue) {
                copyOnWrite();
                this.instance.setDspConfig(index, builderForValue.build());
                return this;
            }

            public Builder addDspConfig(DspConfig value) {
                copyOnWrite();
                this.instance.addDspConfig(value);
                return this;
            }

            public Builder addDspConfig(int index, DspConfig value) {
                copyOnWrite();
                this.instance.addDspConfig(index, value);
                return this;
            }

            public Builder addDspConfig(DspConfig.Builder builderForValue) {
                copyOnWrite();
                this.instance.addDspConfig(builderForValue.build());
                return this;
            }

            public Builder addDspConfig(int index, DspConfig.Builder builderForValue) {
                copyOnWrite();
                this.instance.addDspConfig(index, builderForValue.build());
                return this;
            }

            public Builder addAllDspConfig(Iterable<? extends DspConfig> values) {
                copyOnWrite();
                this.instance.addAllDspConfig(values);
                return this;
            }

            public Builder clearDspConfig() {
                copyOnWrite();
                this.instance.clearDspConfig();
                return this;
            }

            public Builder removeDspConfig(int index) {
                copyOnWrite();
                this.instance.removeDspConfig(index);
                return this;
            }
        }

        public static TargetOptionV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TargetOptionV2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PushAdConfigOrBuilder extends MessageLiteOrBuilder {
        String getAdvertiser();

        ByteString getAdvertiserBytes();

        String getIconDesc();

        ByteString getIconDescBytes();

        String getIconTitle();

        ByteString getIconTitleBytes();

        String getIconUrl();

        ByteString getIconUrlBytes();
    }

    public static final class PushAdConfig extends GeneratedMessageLite<PushAdConfig, PushAdConfig.Builder> implements PushAdConfigOrBuilder {
        public static final int ADVERTISER_FIELD_NUMBER = 1;
        public static final PushAdConfig DEFAULT_INSTANCE = new PushAdConfig();
        public static final int ICON_DESC_FIELD_NUMBER = 4;
        public static final int ICON_TITLE_FIELD_NUMBER = 3;
        public static final int ICON_URL_FIELD_NUMBER = 2;
        public static volatile Parser<PushAdConfig> PARSER;
        public String advertiser_ = "";
        public String iconDesc_ = "";
        public String iconTitle_ = "";
        public String iconUrl_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PushAdConfig.class, DEFAULT_INSTANCE);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PushAdConfig();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded message info
                    Object[] objects = {"advertiser_", "iconUrl_", "iconTitle_", "iconDesc_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PushAdConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (PushAdConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PushAdConfig>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public String getAdvertiser() {
            return this.advertiser_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public ByteString getAdvertiserBytes() {
            return ByteString.copyFromUtf8(this.advertiser_);
        }

        private void setAdvertiser(String value) {
            if (value != null) {
                this.advertiser_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAdvertiserBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.advertiser_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAdvertiser() {
            this.advertiser_ = getDefaultInstance().getAdvertiser();
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public String getIconUrl() {
            return this.iconUrl_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public ByteString getIconUrlBytes() {
            return ByteString.copyFromUtf8(this.iconUrl_);
        }

        private void setIconUrl(String value) {
            if (value != null) {
                this.iconUrl_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setIconUrlBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.iconUrl_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearIconUrl() {
            this.iconUrl_ = getDefaultInstance().getIconUrl();
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public String getIconTitle() {
            return this.iconTitle_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public ByteString getIconTitleBytes() {
            return ByteString.copyFromUtf8(this.iconTitle_);
        }

        private void setIconTitle(String value) {
            if (value != null) {
                this.iconTitle_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setIconTitleBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.iconTitle_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearIconTitle() {
            this.iconTitle_ = getDefaultInstance().getIconTitle();
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public String getIconDesc() {
            return this.iconDesc_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
        public ByteString getIconDescBytes() {
            return ByteString.copyFromUtf8(this.iconDesc_);
        }

        private void setIconDesc(String value) {
            if (value != null) {
                this.iconDesc_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setIconDescBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.iconDesc_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearIconDesc() {
            this.iconDesc_ = getDefaultInstance().getIconDesc();
        }

        public static PushAdConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushAdConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushAdConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushAdConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushAdConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushAdConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushAdConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushAdConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushAdConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PushAdConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushAdConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushAdConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PushAdConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PushAdConfig, Builder> implements PushAdConfigOrBuilder {
            private Builder() {
                super(PushAdConfig.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public String getAdvertiser() {
                return this.instance.getAdvertiser();
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public ByteString getAdvertiserBytes() {
                return this.instance.getAdvertiserBytes();
            }

            public Builder setAdvertiser(String value) {
                copyOnWrite();
                this.instance.setAdvertiser(value);
                return this;
            }

            public Builder setAdvertiserBytes(ByteString value) {
                copyOnWrite();
                this.instance.setAdvertiserBytes(value);
                return this;
            }

            public Builder clearAdvertiser() {
                copyOnWrite();
                this.instance.clearAdvertiser();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public String getIconUrl() {
                return this.instance.getIconUrl();
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public ByteString getIconUrlBytes() {
                return this.instance.getIconUrlBytes();
            }

            public Builder setIconUrl(String value) {
                copyOnWrite();
                this.instance.setIconUrl(value);
                return this;
            }

            public Builder setIconUrlBytes(ByteString value) {
                copyOnWrite();
                this.instance.setIconUrlBytes(value);
                return this;
            }

            public Builder clearIconUrl() {
                copyOnWrite();
                this.instance.clearIconUrl();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public String getIconTitle() {
                return this.instance.getIconTitle();
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public ByteString getIconTitleBytes() {
                return this.instance.getIconTitleBytes();
            }

            public Builder setIconTitle(String value) {
                copyOnWrite();
                this.instance.setIconTitle(value);
                return this;
            }

            public Builder setIconTitleBytes(ByteString value) {
                copyOnWrite();
                this.instance.setIconTitleBytes(value);
                return this;
            }

            public Builder clearIconTitle() {
                copyOnWrite();
                this.instance.clearIconTitle();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public String getIconDesc() {
                return this.instance.getIconDesc();
            }

            @Override // com.bririvan.sdk.common.proto.Config.PushAdConfigOrBuilder
            public ByteString getIconDescBytes() {
                return this.instance.getIconDescBytes();
            }

            public Builder setIconDesc(String value) {
                copyOnWrite();
                this.instance.setIconDesc(value);
                return this;
            }

            public Builder setIconDescBytes(ByteString value) {
                copyOnWrite();
                this.instance.setIconDescBytes(value);
                return this;
            }

            public Builder clearIconDesc() {
                copyOnWrite();
                this.instance.clearIconDesc();
                return this;
            }
        }

        public static PushAdConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PushAdConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DspConfigOrBuilder extends MessageLiteOrBuilder {
        int getAppEvokeOptimization();

        int getBrowseSeconds();

        int getClickEnlargeValue();

        int getClickReduceValue();

        int getComplianceWay();

        int getCountdownSeconds();

        int getDspId(int i);

        int getDspIdCount();

        List<Integer> getDspIdList();

        int getGyroscopeSensitivity();

        int getHrs(int i);

        int getHrsCount();

        List<Integer> getHrsList();

        int getInteractionStyle();

        int getInteractionStyleCount();

        int getMisTouchRate();

        boolean getOpen();

        PushAdConfig getPushAdConfigs(int i);

        int getPushAdConfigsCount();

        List<PushAdConfig> getPushAdConfigsList();

        int getPushAdDelayMs();

        boolean getPushAdStyleEnabled();

        boolean getRedEnvelopeRain();

        int getRewardType();

        int getShakeCallback();

        boolean getShakeHideIcon();
    }

    public static final class DspConfig extends GeneratedMessageLite<DspConfig, DspConfig.Builder> implements DspConfigOrBuilder {
        public static final int APP_EVOKE_OPTIMIZATION_FIELD_NUMBER = 5;
        public static final int BROWSE_SECONDS_FIELD_NUMBER = 9;
        public static final int CLICK_ENLARGE_VALUE_FIELD_NUMBER = 22;
        public static final int CLICK_REDUCE_VALUE_FIELD_NUMBER = 23;
        public static final int COMPLIANCE_WAY_FIELD_NUMBER = 28;
        public static final int COUNTDOWN_SECONDS_FIELD_NUMBER = 10;
        public static final int DSP_ID_FIELD_NUMBER = 1;
        public static final DspConfig DEFAULT_INSTANCE = new DspConfig();
        public static final int GYROSCOPE_SENSITIVITY_FIELD_NUMBER = 21;
        public static final int HRS_FIELD_NUMBER = 6;
        public static final int INTERACTION_STYLE_COUNT_FIELD_NUMBER = 30;
        public static final int INTERACTION_STYLE_FIELD_NUMBER = 7;
        public static final int MIS_TOUCH_RATE_FIELD_NUMBER = 29;
        public static final int OPEN_FIELD_NUMBER = 2;
        public static final int PUSH_AD_CONFIGS_FIELD_NUMBER = 26;
        public static final int PUSH_AD_DELAY_MS_FIELD_NUMBER = 25;
        public static final int PUSH_AD_STYLE_ENABLED_FIELD_NUMBER = 24;
        public static final int RED_ENVELOPE_RAIN_FIELD_NUMBER = 11;
        public static final int REWARD_TYPE_FIELD_NUMBER = 8;
        public static final int SHAKE_CALLBACK_FIELD_NUMBER = 31;
        public static final int SHAKE_HIDE_ICON_FIELD_NUMBER = 27;
        public static volatile Parser<DspConfig> PARSER;
        public int appEvokeOptimization_;
        public int browseSeconds_;
        public int clickEnlargeValue_;
        public int clickReduceValue_;
        public int complianceWay_;
        public int countdownSeconds_;
        public int dspIdMemoizedSerializedSize = -1;
        public Internal.IntList dspId_ = emptyIntList();
        public int gyroscopeSensitivity_;
        public int hrsMemoizedSerializedSize = -1;
        public Internal.IntList hrs_ = emptyIntList();
        public int interactionStyleCount_;
        public int interactionStyle_;
        public int misTouchRate_;
        public boolean open_;
        public Internal.ProtobufList<PushAdConfig> pushAdConfigs_ = emptyProtobufList();
        public int pushAdDelayMs_;
        public boolean pushAdStyleEnabled_;
        public boolean redEnvelopeRain_;
        public int rewardType_;
        public int shakeCallback_;
        public boolean shakeHideIcon_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DspConfig.class, DEFAULT_INSTANCE);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DspConfig();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names and types in the order of the encoded message info
                    Object[] objects = {"dspId_", "open_", "appEvokeOptimization_", "hrs_", "interactionStyle_",
                            "rewardType_", "browseSeconds_", "countdownSeconds_", "redEnvelopeRain_",
                            "gyroscopeSensitivity_", "clickEnlargeValue_", "clickReduceValue_",
                            "pushAdStyleEnabled_", "pushAdDelayMs_", "pushAdConfigs_", PushAdConfig.class,
                            "shakeHideIcon_", "complianceWay_", "misTouchRate_", "interactionStyleCount_",
                            "shakeCallback_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0014\0\0\u0001\u001f\u0014\0\u0003\0\u0001'\u0002\u0007\u0005\u0004\u0006'\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0007\u0015\u0004\u0016\u0004\u0017\u0004\u0018\u0007\u0019\u0004\u001a\u001b\u001b\u0007\u001c\u0004\u001d\u0004\u001e\u0004\u001f\u0004",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<DspConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (DspConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DspConfig>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public List<Integer> getDspIdList() {
            return this.dspId_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getDspIdCount() {
            return this.dspId_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getDspId(int index) {
            return this.dspId_.getInt(index);
        }

        private void ensureDspIdIsMutable() {
            if (!this.dspId_.isModifiable()) {
                this.dspId_ = GeneratedMessageLite.mutableCopy(this.dspId_);
            }
        }

        private void setDspId(int index, int value) {
            ensureDspIdIsMutable();
            this.dspId_.setInt(index, value);
        }

        private void addDspId(int value) {
            ensureDspIdIsMutable();
            this.dspId_.addInt(value);
        }

        private void addAllDspId(Iterable<? extends Integer> values) {
            ensureDspIdIsMutable();
            AbstractMessageLite.addAll(values, this.dspId_);
        }

        private void clearDspId() {
            this.dspId_ = emptyIntList();
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public boolean getOpen() {
            return this.open_;
        }

        private void setOpen(boolean value) {
            this.open_ = value;
        }

        private void clearOpen() {
            this.open_ = false;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getAppEvokeOptimization() {
            return this.appEvokeOptimization_;
        }

        private void setAppEvokeOptimization(int value) {
            this.appEvokeOptimization_ = value;
        }

        private void clearAppEvokeOptimization() {
            this.appEvokeOptimization_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public List<Integer> getHrsList() {
            return this.hrs_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getHrsCount() {
            return this.hrs_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getHrs(int index) {
            return this.hrs_.getInt(index);
        }

        private void ensureHrsIsMutable() {
            if (!this.hrs_.isModifiable()) {
                this.hrs_ = GeneratedMessageLite.mutableCopy(this.hrs_);
            }
        }

        private void setHrs(int index, int value) {
            ensureHrsIsMutable();
            this.hrs_.setInt(index, value);
        }

        private void addHrs(int value) {
            ensureHrsIsMutable();
            this.hrs_.addInt(value);
        }

        private void addAllHrs(Iterable<? extends Integer> values) {
            ensureHrsIsMutable();
            AbstractMessageLite.addAll(values, this.hrs_);
        }

        private void clearHrs() {
            this.hrs_ = emptyIntList();
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getInteractionStyle() {
            return this.interactionStyle_;
        }

        private void setInteractionStyle(int value) {
            this.interactionStyle_ = value;
        }

        private void clearInteractionStyle() {
            this.interactionStyle_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getRewardType() {
            return this.rewardType_;
        }

        private void setRewardType(int value) {
            this.rewardType_ = value;
        }

        private void clearRewardType() {
            this.rewardType_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getBrowseSeconds() {
            return this.browseSeconds_;
        }

        private void setBrowseSeconds(int value) {
            this.browseSeconds_ = value;
        }

        private void clearBrowseSeconds() {
            this.browseSeconds_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getCountdownSeconds() {
            return this.countdownSeconds_;
        }

        private void setCountdownSeconds(int value) {
            this.countdownSeconds_ = value;
        }

        private void clearCountdownSeconds() {
            this.countdownSeconds_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public boolean getRedEnvelopeRain() {
            return this.redEnvelopeRain_;
        }

        private void setRedEnvelopeRain(boolean value) {
            this.redEnvelopeRain_ = value;
        }

        private void clearRedEnvelopeRain() {
            this.redEnvelopeRain_ = false;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getGyroscopeSensitivity() {
            return this.gyroscopeSensitivity_;
        }

        private void setGyroscopeSensitivity(int value) {
            this.gyroscopeSensitivity_ = value;
        }

        private void clearGyroscopeSensitivity() {
            this.gyroscopeSensitivity_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getClickEnlargeValue() {
            return this.clickEnlargeValue_;
        }

        private void setClickEnlargeValue(int value) {
            this.clickEnlargeValue_ = value;
        }

        private void clearClickEnlargeValue() {
            this.clickEnlargeValue_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getClickReduceValue() {
            return this.clickReduceValue_;
        }

        private void setClickReduceValue(int value) {
            this.clickReduceValue_ = value;
        }

        private void clearClickReduceValue() {
            this.clickReduceValue_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public boolean getPushAdStyleEnabled() {
            return this.pushAdStyleEnabled_;
        }

        private void setPushAdStyleEnabled(boolean value) {
            this.pushAdStyleEnabled_ = value;
        }

        private void clearPushAdStyleEnabled() {
            this.pushAdStyleEnabled_ = false;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getPushAdDelayMs() {
            return this.pushAdDelayMs_;
        }

        private void setPushAdDelayMs(int value) {
            this.pushAdDelayMs_ = value;
        }

        private void clearPushAdDelayMs() {
            this.pushAdDelayMs_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public List<PushAdConfig> getPushAdConfigsList() {
            return this.pushAdConfigs_;
        }

        public List<? extends PushAdConfigOrBuilder> getPushAdConfigsOrBuilderList() {
            return this.pushAdConfigs_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getPushAdConfigsCount() {
            return this.pushAdConfigs_.size();
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public PushAdConfig getPushAdConfigs(int index) {
            return this.pushAdConfigs_.get(index);
        }

        public PushAdConfigOrBuilder getPushAdConfigsOrBuilder(int index) {
            return this.pushAdConfigs_.get(index);
        }

        private void ensurePushAdConfigsIsMutable() {
            if (!this.pushAdConfigs_.isModifiable()) {
                this.pushAdConfigs_ = GeneratedMessageLite.mutableCopy(this.pushAdConfigs_);
            }
        }

        private void setPushAdConfigs(int index, PushAdConfig value) {
            if (value != null) {
                ensurePushAdConfigsIsMutable();
                this.pushAdConfigs_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPushAdConfigs(PushAdConfig value) {
            if (value != null) {
                ensurePushAdConfigsIsMutable();
                this.pushAdConfigs_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPushAdConfigs(int index, PushAdConfig value) {
            if (value != null) {
                ensurePushAdConfigsIsMutable();
                this.pushAdConfigs_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllPushAdConfigs(Iterable<? extends PushAdConfig> values) {
            ensurePushAdConfigsIsMutable();
            AbstractMessageLite.addAll(values, this.pushAdConfigs_);
        }

        private void clearPushAdConfigs() {
            this.pushAdConfigs_ = emptyProtobufList();
        }

        private void removePushAdConfigs(int index) {
            ensurePushAdConfigsIsMutable();
            this.pushAdConfigs_.remove(index);
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public boolean getShakeHideIcon() {
            return this.shakeHideIcon_;
        }

        private void setShakeHideIcon(boolean value) {
            this.shakeHideIcon_ = value;
        }

        private void clearShakeHideIcon() {
            this.shakeHideIcon_ = false;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getComplianceWay() {
            return this.complianceWay_;
        }

        private void setComplianceWay(int value) {
            this.complianceWay_ = value;
        }

        private void clearComplianceWay() {
            this.complianceWay_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getMisTouchRate() {
            return this.misTouchRate_;
        }

        private void setMisTouchRate(int value) {
            this.misTouchRate_ = value;
        }

        private void clearMisTouchRate() {
            this.misTouchRate_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getInteractionStyleCount() {
            return this.interactionStyleCount_;
        }

        private void setInteractionStyleCount(int value) {
            this.interactionStyleCount_ = value;
        }

        private void clearInteractionStyleCount() {
            this.interactionStyleCount_ = 0;
        }

        @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
        public int getShakeCallback() {
            return this.shakeCallback_;
        }

        private void setShakeCallback(int value) {
            this.shakeCallback_ = value;
        }

        private void clearShakeCallback() {
            this.shakeCallback_ = 0;
        }

        public static DspConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DspConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DspConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DspConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DspConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DspConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DspConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DspConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DspConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DspConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DspConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DspConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DspConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DspConfig, Builder> implements DspConfigOrBuilder {
            private Builder() {
                super(DspConfig.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public List<Integer> getDspIdList() {
                return Collections.unmodifiableList(this.instance.getDspIdList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getDspIdCount() {
                return this.instance.getDspIdCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getDspId(int index) {
                return this.instance.getDspId(index);
            }

            public Builder setDspId(int index, int value) {
                copyOnWrite();
                this.instance.setDspId(index, value);
                return this;
            }

            public Builder addDspId(int value) {
                copyOnWrite();
                this.instance.addDspId(value);
                return this;
            }

            public Builder addAllDspId(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllDspId(values);
                return this;
            }

            public Builder clearDspId() {
                copyOnWrite();
                this.instance.clearDspId();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public boolean getOpen() {
                return this.instance.getOpen();
            }

            public Builder setOpen(boolean value) {
                copyOnWrite();
                this.instance.setOpen(value);
                return this;
            }

            public Builder clearOpen() {
                copyOnWrite();
                this.instance.clearOpen();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getAppEvokeOptimization() {
                return this.instance.getAppEvokeOptimization();
            }

            public Builder setAppEvokeOptimization(int value) {
                copyOnWrite();
                this.instance.setAppEvokeOptimization(value);
                return this;
            }

            public Builder clearAppEvokeOptimization() {
                copyOnWrite();
                this.instance.clearAppEvokeOptimization();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public List<Integer> getHrsList() {
                return Collections.unmodifiableList(this.instance.getHrsList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getHrsCount() {
                return this.instance.getHrsCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getHrs(int index) {
                return this.instance.getHrs(index);
            }

            public Builder setHrs(int index, int value) {
                copyOnWrite();
                this.instance.setHrs(index, value);
                return this;
            }

            public Builder addHrs(int value) {
                copyOnWrite();
                this.instance.addHrs(value);
                return this;
            }

            public Builder addAllHrs(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllHrs(values);
                return this;
            }

            public Builder clearHrs() {
                copyOnWrite();
                this.instance.clearHrs();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getInteractionStyle() {
                return this.instance.getInteractionStyle();
            }

            public Builder setInteractionStyle(int value) {
                copyOnWrite();
                this.instance.setInteractionStyle(value);
                return this;
            }

            public Builder clearInteractionStyle() {
                copyOnWrite();
                this.instance.clearInteractionStyle();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getRewardType() {
                return this.instance.getRewardType();
            }

            public Builder setRewardType(int value) {
                copyOnWrite();
                this.instance.setRewardType(value);
                return this;
            }

            public Builder clearRewardType() {
                copyOnWrite();
                this.instance.clearRewardType();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getBrowseSeconds() {
                return this.instance.getBrowseSeconds();
            }

            public Builder setBrowseSeconds(int value) {
                copyOnWrite();
                this.instance.setBrowseSeconds(value);
                return this;
            }

            public Builder clearBrowseSeconds() {
                copyOnWrite();
                this.instance.clearBrowseSeconds();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getCountdownSeconds() {
                return this.instance.getCountdownSeconds();
            }

            public Builder setCountdownSeconds(int value) {
                copyOnWrite();
                this.instance.setCountdownSeconds(value);
                return this;
            }

            public Builder clearCountdownSeconds() {
                copyOnWrite();
                this.instance.clearCountdownSeconds();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public boolean getRedEnvelopeRain() {
                return this.instance.getRedEnvelopeRain();
            }

            public Builder setRedEnvelopeRain(boolean value) {
                copyOnWrite();
                this.instance.setRedEnvelopeRain(value);
                return this;
            }

            public Builder clearRedEnvelopeRain() {
                copyOnWrite();
                this.instance.clearRedEnvelopeRain();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getGyroscopeSensitivity() {
                return this.instance.getGyroscopeSensitivity();
            }

            public Builder setGyroscopeSensitivity(int value) {
                copyOnWrite();
                this.instance.setGyroscopeSensitivity(value);
                return this;
            }

            public Builder clearGyroscopeSensitivity() {
                copyOnWrite();
                this.instance.clearGyroscopeSensitivity();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getClickEnlargeValue() {
                return this.instance.getClickEnlargeValue();
            }

            public Builder setClickEnlargeValue(int value) {
                copyOnWrite();
                this.instance.setClickEnlargeValue(value);
                return this;
            }

            public Builder clearClickEnlargeValue() {
                copyOnWrite();
                this.instance.clearClickEnlargeValue();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getClickReduceValue() {
                return this.instance.getClickReduceValue();
            }

            public Builder setClickReduceValue(int value) {
                copyOnWrite();
                this.instance.setClickReduceValue(value);
                return this;
            }

            public Builder clearClickReduceValue() {
                copyOnWrite();
                this.instance.clearClickReduceValue();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public boolean getPushAdStyleEnabled() {
                return this.instance.getPushAdStyleEnabled();
            }

            public Builder setPushAdStyleEnabled(boolean value) {
                copyOnWrite();
                this.instance.setPushAdStyleEnabled(value);
                return this;
            }

            public Builder clearPushAdStyleEnabled() {
                copyOnWrite();
                this.instance.clearPushAdStyleEnabled();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getPushAdDelayMs() {
                return this.instance.getPushAdDelayMs();
            }

            public Builder setPushAdDelayMs(int value) {
                copyOnWrite();
                this.instance.setPushAdDelayMs(value);
                return this;
            }

            public Builder clearPushAdDelayMs() {
                copyOnWrite();
                this.instance.clearPushAdDelayMs();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public List<PushAdConfig> getPushAdConfigsList() {
                return Collections.unmodifiableList(this.instance.getPushAdConfigsList());
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getPushAdConfigsCount() {
                return this.instance.getPushAdConfigsCount();
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public PushAdConfig getPushAdConfigs(int index) {
                return this.instance.getPushAdConfigs(index);
            }

            public Builder setPushAdConfigs(int index, PushAdConfig value) {
                copyOnWrite();
                this.instance.setPushAdConfigs(index, value);
                return this;
            }

            public Builder setPushAdConfigs(int index, PushAdConfig.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPushAdConfigs(index, builderForValue.build());
                return this;
            }

            public Builder addPushAdConfigs(PushAdConfig value) {
                copyOnWrite();
                this.instance.addPushAdConfigs(value);
                return this;
            }

            public Builder addPushAdConfigs(int index, PushAdConfig value) {
                copyOnWrite();
                this.instance.addPushAdConfigs(index, value);
                return this;
            }

            public Builder addPushAdConfigs(PushAdConfig.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPushAdConfigs(builderForValue.build());
                return this;
            }

            public Builder addPushAdConfigs(int index, PushAdConfig.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPushAdConfigs(index, builderForValue.build());
                return this;
            }

            public Builder addAllPushAdConfigs(Iterable<? extends PushAdConfig> values) {
                copyOnWrite();
                this.instance.addAllPushAdConfigs(values);
                return this;
            }

            public Builder clearPushAdConfigs() {
                copyOnWrite();
                this.instance.clearPushAdConfigs();
                return this;
            }

            public Builder removePushAdConfigs(int index) {
                copyOnWrite();
                this.instance.removePushAdConfigs(index);
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public boolean getShakeHideIcon() {
                return this.instance.getShakeHideIcon();
            }

            public Builder setShakeHideIcon(boolean value) {
                copyOnWrite();
                this.instance.setShakeHideIcon(value);
                return this;
            }

            public Builder clearShakeHideIcon() {
                copyOnWrite();
                this.instance.clearShakeHideIcon();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getComplianceWay() {
                return this.instance.getComplianceWay();
            }

            public Builder setComplianceWay(int value) {
                copyOnWrite();
                this.instance.setComplianceWay(value);
                return this;
            }

            public Builder clearComplianceWay() {
                copyOnWrite();
                this.instance.clearComplianceWay();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getMisTouchRate() {
                return this.instance.getMisTouchRate();
            }

            public Builder setMisTouchRate(int value) {
                copyOnWrite();
                this.instance.setMisTouchRate(value);
                return this;
            }

            public Builder clearMisTouchRate() {
                copyOnWrite();
                this.instance.clearMisTouchRate();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getInteractionStyleCount() {
                return this.instance.getInteractionStyleCount();
            }

            public Builder setInteractionStyleCount(int value) {
                copyOnWrite();
                this.instance.setInteractionStyleCount(value);
                return this;
            }

            public Builder clearInteractionStyleCount() {
                copyOnWrite();
                this.instance.clearInteractionStyleCount();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.DspConfigOrBuilder
            public int getShakeCallback() {
                return this.instance.getShakeCallback();
            }

            public Builder setShakeCallback(int value) {
                copyOnWrite();
                this.instance.setShakeCallback(value);
                return this;
            }

            public Builder clearShakeCallback() {
                copyOnWrite();
                this.instance.clearShakeCallback();
                return this;
            }
        }

        public static DspConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DspConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MediaOptionOrBuilder extends MessageLiteOrBuilder {
        String getAdpId();

        ByteString getAdpIdBytes();

        MediaOption.AwardCallbackType getAwardCbType();

        int getAwardCbTypeValue();

        String getAwardCbUrl();

        ByteString getAwardCbUrlBytes();

        boolean getPlaySounds();

        long getTagId(int i);

        int getTagIdCount();

        List<Long> getTagIdList();
    }

    public interface ConfigEffectiveInfoOrBuilder extends MessageLiteOrBuilder {
        String getConfigVersion();

        ByteString getConfigVersionBytes();

        long getEffectiveTime();
    }

    public static final class ConfigEffectiveInfo extends GeneratedMessageLite<ConfigEffectiveInfo, ConfigEffectiveInfo.Builder> implements ConfigEffectiveInfoOrBuilder {
        public static final int CONFIG_VERSION_FIELD_NUMBER = 1;
        public static final ConfigEffectiveInfo DEFAULT_INSTANCE = new ConfigEffectiveInfo();
        public static final int EFFECTIVE_TIME_FIELD_NUMBER = 2;
        public static volatile Parser<ConfigEffectiveInfo> PARSER;
        public String configVersion_ = "";
        public long effectiveTime_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ConfigEffectiveInfo.class, DEFAULT_INSTANCE);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigEffectiveInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded message info
                    Object[] objects = {"configVersion_", "effectiveTime_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0002", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ConfigEffectiveInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigEffectiveInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ConfigEffectiveInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfoOrBuilder
        public String getConfigVersion() {
            return this.configVersion_;
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfoOrBuilder
        public ByteString getConfigVersionBytes() {
            return ByteString.copyFromUtf8(this.configVersion_);
        }

        private void setConfigVersion(String value) {
            if (value != null) {
                this.configVersion_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setConfigVersionBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.configVersion_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearConfigVersion() {
            this.configVersion_ = getDefaultInstance().getConfigVersion();
        }

        @Override // com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfoOrBuilder
        public long getEffectiveTime() {
            return this.effectiveTime_;
        }

        private void setEffectiveTime(long value) {
            this.effectiveTime_ = value;
        }

        private void clearEffectiveTime() {
            this.effectiveTime_ = 0;
        }

        public static ConfigEffectiveInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigEffectiveInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigEffectiveInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigEffectiveInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigEffectiveInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigEffectiveInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigEffectiveInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfigEffectiveInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigEffectiveInfo, Builder> implements ConfigEffectiveInfoOrBuilder {
            private Builder() {
                super(ConfigEffectiveInfo.DEFAULT_INSTANCE);
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfoOrBuilder
            public String getConfigVersion() {
                return this.instance.getConfigVersion();
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfoOrBuilder
            public ByteString getConfigVersionBytes() {
                return this.instance.getConfigVersionBytes();
            }

            public Builder setConfigVersion(String value) {
                copyOnWrite();
                this.instance.setConfigVersion(value);
                return this;
            }

            public Builder setConfigVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setConfigVersionBytes(value);
                return this;
            }

            public Builder clearConfigVersion() {
                copyOnWrite();
                this.instance.clearConfigVersion();
                return this;
            }

            @Override // com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfoOrBuilder
            public long getEffectiveTime() {
                return this.instance.getEffectiveTime();
            }

            public Builder setEffectiveTime(long value) {
                copyOnWrite();
                this.instance.setEffectiveTime(value);
                return this;
            }

            public Builder clearEffectiveTime() {
                copyOnWrite();
                this.instance.clearEffectiveTime();
                return this;
            }
        }

        public static ConfigEffectiveInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConfigEffectiveInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
