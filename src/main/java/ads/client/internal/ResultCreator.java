package ads.client.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ScopeRecord;

import java.util.ArrayList;

import decoding.ParcelReader;
import parcelio.ParcelWriter;
import fallback.FallbackRecord;
import service.LabelEntry;
import service.OptionsRecord;
import service.VersionRecord;

import common.ApiClientInfo;
import common.ErrorInfo;
import common.FeatureRecord;
import common.ListenerInfo;
import common.TokenStatus;

import connection.ClientFlags;
import connection.ConnectRequest;
import connection.ConnectionOptions;
import connection.ServiceResponse;

import service.ClientIdentity;
import service.ExtraPayload;
import service.ResourceEntry;
import service.ServerConfig;

import data.ConditionalUserPropertyParcel;
import data.EventParams;
import data.UserAttributeParcel;
import data.EventParcel;
import data.AppMetadata;

public final class ResultCreator implements Parcelable.Creator {
    public final int kind;

    public ResultCreator(int k) {
        this.kind = k;
    }

    public static void writeConnectRequest(ConnectRequest connectRequest, Parcel parcel, int flags) {
        final int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, connectRequest.version);
        ParcelWriter.writeInt(parcel, 2, connectRequest.serviceId);
        ParcelWriter.writeInt(parcel, 3, connectRequest.clientVersion);
        ParcelWriter.writeString(parcel, 4, connectRequest.packageName);
        ParcelWriter.writeIBinder(parcel, 5, connectRequest.binder);
        ParcelWriter.writeTypedArray(parcel, 6, connectRequest.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, connectRequest.extras);
        ParcelWriter.writeParcelable(parcel, 8, connectRequest.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, connectRequest.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, connectRequest.apiFeatures, flags);
        ParcelWriter.writeBoolean(parcel, 12, connectRequest.primaryFlag);
        ParcelWriter.writeInt(parcel, 13, connectRequest.requestCode);
        ParcelWriter.writeBoolean(parcel, 14, connectRequest.secondaryFlag);
        ParcelWriter.writeString(parcel, 15, connectRequest.tag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeEventParcel(EventParcel event, Parcel parcel, int flags) {
        final int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.name);
        ParcelWriter.writeParcelable(parcel, 3, event.params, flags);
        ParcelWriter.writeString(parcel, 4, event.origin);
        ParcelWriter.writeLong(parcel, 5, event.eventTimeInMillis);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeUserAttribute(UserAttributeParcel userAttribute, Parcel parcel) {
        final int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, userAttribute.versionCode);
        ParcelWriter.writeString(parcel, 2, userAttribute.name);
        ParcelWriter.writeLong(parcel, 3, userAttribute.setTimestamp);
        final Long longValue = userAttribute.longValue;
        if (longValue != null) {
            // field 4 header with a size of 8 bytes
            parcel.writeInt(524292);
            parcel.writeLong(longValue);
        }
        ParcelWriter.writeString(parcel, 6, userAttribute.stringValue);
        ParcelWriter.writeString(parcel, 7, userAttribute.origin);
        final Double doubleValue = userAttribute.doubleValue;
        if (doubleValue != null) {
            // field 8 header with a size of 8 bytes
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int gender = 0;
                Bundle extras = null;
                ArrayList<String> keywords = null;
                int tagForChildDirectedTreatment = 0;
                String publisherProvidedId = null;
                ProviderRecord searchAdRequest = null;
                Location location = null;
                String contentUrl = null;
                Bundle networkExtras = null;
                Bundle customTargeting = null;
                ArrayList<String> categoryExclusions = null;
                String requestAgent = null;
                String requestPackage = null;
                WorkSource adInfo = null;
                String maxAdContentRating = null;
                ArrayList<String> neighboringContentUrls = null;
                String adString = null;
                boolean isTestDevice = false;
                boolean manualImpressionsEnabled = false;
                boolean isDesignedForFamilies = false;
                int httpTimeoutMillis = 0;
                int versionCode = 0;
                int tagForUnderAgeOfConsent = 0;
                long birthday = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0018': {
                            adString = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0017': {
                            httpTimeoutMillis = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0016': {
                            neighboringContentUrls = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case '\u0015': {
                            maxAdContentRating = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0014': {
                            tagForUnderAgeOfConsent = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0013': {
                            adInfo = (WorkSource) ParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        }
                        case '\u0012': {
                            isDesignedForFamilies = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0011': {
                            requestPackage = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0010': {
                            requestAgent = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            categoryExclusions = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            customTargeting = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\r': {
                            networkExtras = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\f': {
                            contentUrl = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            location = (Location) ParcelReader.createParcelable(parcel, header, Location.CREATOR);
                            break;
                        }
                        case '\n': {
                            searchAdRequest = (ProviderRecord) ParcelReader.createParcelable(parcel, header, ProviderRecord.CREATOR);
                            break;
                        }
                        case '\t': {
                            publisherProvidedId = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\b': {
                            manualImpressionsEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            tagForChildDirectedTreatment = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            isTestDevice = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            keywords = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            gender = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            extras = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            birthday = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AdLoadRequest(versionCode, birthday, extras, gender, keywords, isTestDevice, tagForChildDirectedTreatment, manualImpressionsEnabled, publisherProvidedId, searchAdRequest, location, contentUrl, networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage, isDesignedForFamilies, adInfo, tagForUnderAgeOfConsent, maxAdContentRating, neighboringContentUrls, httpTimeoutMillis, adString);
            }
            case 1: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                AdSizeParcel[] records = null;
                int extent = 0;
                int size = 0;
                boolean enabled = false;
                int limit = 0;
                int offset = 0;
                boolean shown = false;
                boolean fluid = false;
                boolean inline = false;
                boolean reserved = false;
                boolean rewarded = false;
                boolean wide = false;
                boolean fixed = false;
                boolean custom = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0010': {
                            custom = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            fixed = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            wide = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\r': {
                            rewarded = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\f': {
                            reserved = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            inline = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\n': {
                            fluid = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\t': {
                            shown = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\b': {
                            records = (AdSizeParcel[]) ParcelReader.createTypedArray(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            limit = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            offset = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            extent = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            size = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AdSizeParcel(name, size, extent, enabled, offset, limit, records, shown, fluid, inline, reserved, rewarded, wide, fixed, custom);
            }
            case 2: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                long time = 0L;
                String message = null;
                int type = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            time = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            message = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TimingRecord(type, code, time, message);
            }
            case 3: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                long time = 0L;
                ResponseInfoParcel metadataEntry = null;
                Bundle bundle = null;
                String source = null;
                String label = null;
                String target = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\b': {
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            target = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            label = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            source = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            bundle = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            metadataEntry = (ResponseInfoParcel) ParcelReader.createParcelable(parcel, header, ResponseInfoParcel.CREATOR);
                            break;
                        }
                        case '\u0002': {
                            time = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AdRequestParcel(name, time, metadataEntry, bundle, source, label, target, tag);
            }
            case 4: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        count = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntValueParcel(count);
            }
            case 5: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String uri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            uri = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ScopeRecord(version, uri);
            }
            case 6: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean enabled = false;
                boolean required = false;
                int interval = 0;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            interval = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientFlags(version, enabled, required, interval, count);
            }
            case 7: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                Bundle bundle = null;
                FeatureRecord[] features = null;
                ConnectionOptions connectionOptions = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            connectionOptions = (ConnectionOptions) ParcelReader.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            features = (FeatureRecord[]) ParcelReader.createTypedArray(parcel, header, FeatureRecord.CREATOR);
                            break;
                        }
                        case '\u0001': {
                            bundle = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ServiceResponse(bundle, features, code, connectionOptions);
            }
            case 8: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                ClientFlags clientFlags = null;
                boolean required = false;
                boolean enabled = false;
                int[] values = null;
                int count = 0;
                int[] extraValues = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            final int size = ParcelReader.readSize(parcel, header);
                            final int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                final int[] array = parcel.createIntArray();
                                parcel.setDataPosition(size + dataPosition);
                                extraValues = array;
                                break;
                            }
                            extraValues = null;
                            break;
                        }
                        case '\u0005': {
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            final int size = ParcelReader.readSize(parcel, header);
                            final int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                final int[] array = parcel.createIntArray();
                                parcel.setDataPosition(size + dataPosition);
                                values = array;
                                break;
                            }
                            values = null;
                            break;
                        }
                        case '\u0003': {
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            clientFlags = (ClientFlags) ParcelReader.createParcelable(parcel, header, ClientFlags.CREATOR);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionOptions(clientFlags, enabled, required, values, count, extraValues);
            }
            case 9: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String packageName = null;
                String tag = null;
                IBinder binder = null;
                Account account = null;
                ScopeRecord[] scopes = ConnectRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                FeatureRecord[] defaultFeatures = ConnectRequest.DEFAULT_FEATURES;
                FeatureRecord[] apiFeatures = defaultFeatures;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                int requestCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            secondaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\r': {
                            requestCode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\f': {
                            primaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            apiFeatures = (FeatureRecord[]) ParcelReader.createTypedArray(parcel, header, FeatureRecord.CREATOR);
                            break;
                        }
                        case '\n': {
                            defaultFeatures = (FeatureRecord[]) ParcelReader.createTypedArray(parcel, header, FeatureRecord.CREATOR);
                            break;
                        }
                        case '\b': {
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            extras = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            scopes = (ScopeRecord[]) ParcelReader.createTypedArray(parcel, header, ScopeRecord.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, primaryFlag, requestCode, secondaryFlag, tag);
            }
            case 10: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int errorCode = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            message = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case '\u0002': {
                            errorCode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorInfo(version, errorCode, pendingIntent, message);
            }
            case 11: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                int code = 0;
                long version = -1L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            version = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureRecord(code, version, name);
            }
            case 12: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean enabled = false;
                boolean required = false;
                boolean active = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ListenerInfo(name, enabled, required, binder, active);
            }
            case 13: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String message = null;
                int code = 0;
                int reason = 0;
                boolean success = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            reason = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            message = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            success = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TokenStatus(success, message, code, reason);
            }
            case 14: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean enabled = false;
                boolean active = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ApiClientInfo(name, binder, enabled, active);
            }
            case 15: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean enabled = false;
                int mode = 0;
                boolean required = false;
                int count = 0;
                ChannelRecord channelRecord = null;
                boolean active = false;
                int limit = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\b': {
                            limit = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            channelRecord = (ChannelRecord) ParcelReader.createParcelable(parcel, header, ChannelRecord.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ServerConfig(version, enabled, mode, required, count, channelRecord, active, limit);
            }
            case 16: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String tag = null;
                String name = null;
                int id = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            id = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(id, name, tag, enabled);
            }
            case 17: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            bundle = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ExtraPayload(bundle, name);
            }
            case 18: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int type = 0;
                int id = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u03e8': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            id = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResourceEntry(version, id, type, name);
            }
            case 19: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int major = 0;
                int minor = 0;
                int patch = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            patch = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            minor = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            major = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionRecord(major, minor, patch);
            }
            case 20: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int count = 0;
                String label = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            label = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LabelEntry(label, count);
            }
            case 21: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                int version = 0;
                int mode = 0;
                boolean enabled = false;
                boolean required = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new OptionsRecord(name, version, mode, enabled, required);
            }
            case 22: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                EventParcel expiredEvent = null;
                String packageName = null;
                String origin = null;
                UserAttributeParcel userAttribute = null;
                long creationTimestamp = 0L;
                boolean active = false;
                EventParcel timedOutEvent = null;
                String triggerEventName = null;
                long triggerTimeout = 0L;
                EventParcel triggeredEvent = null;
                long timeToLive = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\f': {
                            expiredEvent = (EventParcel) ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            break;
                        }
                        case '\u000b': {
                            timeToLive = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\n': {
                            triggeredEvent = (EventParcel) ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            break;
                        }
                        case '\t': {
                            triggerTimeout = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\b': {
                            timedOutEvent = (EventParcel) ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            triggerEventName = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            creationTimestamp = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            userAttribute = (UserAttributeParcel) ParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            origin = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConditionalUserPropertyParcel(packageName, origin, userAttribute, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            case 23: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParams(bundle);
            }
            case 24: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                long eventTimeInMillis = 0L;
                EventParams params = null;
                String origin = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            eventTimeInMillis = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            origin = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            params = (EventParams) ParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                            break;
                        }
                        case '\u0002': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParcel(name, params, origin, eventTimeInMillis);
            }
            case 25: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String name = null;
                long setTimestamp = 0L;
                Double doubleValue = null;
                String stringValue = null;
                Float floatValue = null;
                String origin = null;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\b': {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                                break;
                            }
                            doubleValue = null;
                            break;
                        }
                        case '\u0007': {
                            origin = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            stringValue = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                floatValue = parcel.readFloat();
                                break;
                            }
                            floatValue = null;
                            break;
                        }
                        case '\u0004': {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                longValue = parcel.readLong();
                                break;
                            }
                            longValue = null;
                            break;
                        }
                        case '\u0003': {
                            setTimestamp = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new UserAttributeParcel(versionCode, name, setTimestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 26: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                long versionCode = -2147483648L;
                Boolean consent = null;
                String state = "";
                String settings = "";
                String packageName = null;
                String appId = null;
                String versionName = null;
                String installer = null;
                String note = null;
                boolean debug = false;
                int mode = 0;
                boolean restricted = false;
                String label = null;
                String channel = null;
                String tag = null;
                ArrayList<String> modules = null;
                String session = null;
                long sizeLimit = 0L;
                long checksum = 0L;
                long startTime = 0L;
                long installTime = 0L;
                long endTime = 0L;
                boolean enabled = true;
                boolean allowed = true;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u001b': {
                            note = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u001a': {
                            settings = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0019': {
                            state = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0018': {
                            session = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0017': {
                            modules = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case '\u0016': {
                            endTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0015': {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                consent = (parcel.readInt() != 0);
                                break;
                            }
                            consent = null;
                            break;
                        }
                        case '\u0013': {
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0012': {
                            restricted = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0010': {
                            allowed = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            installTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\r': {
                            startTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\f': {
                            channel = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            versionCode = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\n': {
                            debug = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\t': {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\b': {
                            label = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            checksum = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            sizeLimit = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            installer = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            versionName = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            appId = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AppMetadata(packageName, appId, versionName, installer, sizeLimit, checksum, label, enabled, debug, versionCode, channel, startTime, installTime, mode, allowed, restricted, tag, consent, endTime, modules, session, state, settings, note);
            }
            default: {
                return new FallbackRecord(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.kind) {
            default: {
                return new FallbackRecord[n];
            }
            case 26: {
                return new AppMetadata[n];
            }
            case 25: {
                return new UserAttributeParcel[n];
            }
            case 24: {
                return new EventParcel[n];
            }
            case 23: {
                return new EventParams[n];
            }
            case 22: {
                return new ConditionalUserPropertyParcel[n];
            }
            case 21: {
                return new OptionsRecord[n];
            }
            case 20: {
                return new LabelEntry[n];
            }
            case 19: {
                return new VersionRecord[n];
            }
            case 18: {
                return new ResourceEntry[n];
            }
            case 17: {
                return new ExtraPayload[n];
            }
            case 16: {
                return new ClientIdentity[n];
            }
            case 15: {
                return new ServerConfig[n];
            }
            case 14: {
                return new ApiClientInfo[n];
            }
            case 13: {
                return new TokenStatus[n];
            }
            case 12: {
                return new ListenerInfo[n];
            }
            case 11: {
                return new FeatureRecord[n];
            }
            case 10: {
                return new ErrorInfo[n];
            }
            case 9: {
                return new ConnectRequest[n];
            }
            case 8: {
                return new ConnectionOptions[n];
            }
            case 7: {
                return new ServiceResponse[n];
            }
            case 6: {
                return new ClientFlags[n];
            }
            case 5: {
                return new ScopeRecord[n];
            }
            case 4: {
                return new IntValueParcel[n];
            }
            case 3: {
                return new AdRequestParcel[n];
            }
            case 2: {
                return new TimingRecord[n];
            }
            case 1: {
                return new AdSizeParcel[n];
            }
            case 0: {
                return new AdLoadRequest[n];
            }
        }
    }
}
