package cn.briletia.takeout.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MarkerBuilder's Parcelable.Creator: restores one from a Parcel through its Parcel constructor.
 */
class MarkerBuilderCreator implements Parcelable.Creator<MarkerBuilder> {

    @Override
    public MarkerBuilder createFromParcel(Parcel source) {
        return new MarkerBuilder(source);
    }

    @Override
    public MarkerBuilder[] newArray(int size) {
        return new MarkerBuilder[size];
    }
}
