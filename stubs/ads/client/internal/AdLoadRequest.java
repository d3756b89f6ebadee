// Stand-in for the Mobile Ads SDK's ad request parcel that AdManager.loadRequest takes and the app's copy of ads.client.internal.ResultCreator reads (kind 0): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package ads.client.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import parcelio.ParcelWriter;

public class AdLoadRequest extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<AdLoadRequest> CREATOR = new ads.client.internal.ResultCreator(0);
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final ProviderRecord searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final WorkSource adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;

    public AdLoadRequest(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, ProviderRecord searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, WorkSource adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls, int httpTimeoutMillis, String adString) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeLong(parcel, 2, this.birthday);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeInt(parcel, 4, this.gender);
        ParcelWriter.writeStringList(parcel, 5, this.keywords);
        ParcelWriter.writeBoolean(parcel, 6, this.isTestDevice);
        ParcelWriter.writeInt(parcel, 7, this.tagForChildDirectedTreatment);
        ParcelWriter.writeBoolean(parcel, 8, this.manualImpressionsEnabled);
        ParcelWriter.writeString(parcel, 9, this.publisherProvidedId);
        ParcelWriter.writeParcelable(parcel, 10, this.searchAdRequest, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        ParcelWriter.writeString(parcel, 12, this.contentUrl);
        ParcelWriter.writeBundle(parcel, 13, this.networkExtras);
        ParcelWriter.writeBundle(parcel, 14, this.customTargeting);
        ParcelWriter.writeStringList(parcel, 15, this.categoryExclusions);
        ParcelWriter.writeString(parcel, 16, this.requestAgent);
        ParcelWriter.writeString(parcel, 17, this.requestPackage);
        ParcelWriter.writeBoolean(parcel, 18, this.isDesignedForFamilies);
        ParcelWriter.writeParcelable(parcel, 19, this.adInfo, flags);
        ParcelWriter.writeInt(parcel, 20, this.tagForUnderAgeOfConsent);
        ParcelWriter.writeString(parcel, 21, this.maxAdContentRating);
        ParcelWriter.writeStringList(parcel, 22, this.neighboringContentUrls);
        ParcelWriter.writeInt(parcel, 23, this.httpTimeoutMillis);
        ParcelWriter.writeString(parcel, 24, this.adString);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
