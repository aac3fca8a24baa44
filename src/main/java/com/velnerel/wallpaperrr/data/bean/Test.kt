/*
 * Writes url and then vurl to the parcel, and createFromParcel reads them back in the same order,
 * so both must change together.
 */
package com.velnerel.wallpaperrr.data.bean

import android.os.Parcel
import android.os.Parcelable

/** A live wallpaper handed to the detail page (extra "test"). */
data class Test(var url: String? = null, var vurl: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(vurl)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Test> {
            override fun createFromParcel(source: Parcel) = Test(source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Test>(size)
        }
    }
}
