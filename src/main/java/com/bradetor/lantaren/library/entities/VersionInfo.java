/*
 * Immutable holder of two boolean flags and four nullable strings, set once by the constructor.
 * Objects are compared, hashed and printed over all six fields in declaration order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {

    /**
     * 是否有更新
     */
    public final boolean isUpdate;

    /**
     * 是否强制更新
     */
    public final boolean isForce;

    /**
     * 最新的版本名称
     */
    public final String version;

    /**
     * 最新的版本描述
     */
    public final String description;

    /**
     * 发布日期
     */
    public final String releaseDate;

    /**
     * 下载链接
     */
    public final String downloadUrl;

    /**
     * Takes the two flags as primitives, so they can never be null, while the four strings are
     * stored unchecked.
     */
    public VersionInfo(boolean isUpdate, boolean isForce, String version, String description, String releaseDate, String downloadUrl) {
        this.isUpdate = isUpdate;
        this.isForce = isForce;
        this.version = version;
        this.description = description;
        this.releaseDate = releaseDate;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final String toString() {
        // Prints the flags as true or false and each string as given, including null.
        return "VersionInfo(isUpdate=" + this.isUpdate + ", isForce=" + this.isForce + ", version=" + this.version + ", description=" + this.description + ", releaseDate=" + this.releaseDate + ", downloadUrl=" + this.downloadUrl + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo info = (VersionInfo) o;
        // The two primitive flags are compared directly with !=. Only the four strings go through
        // Intrinsics.areEqual, which treats null and null as equal.
        if (isUpdate != info.isUpdate) {
            return false;
        }
        if (isForce != info.isForce) {
            return false;
        }
        if (!Intrinsics.areEqual(version, info.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, info.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseDate, info.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadUrl, info.downloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1 or 0 here rather than their Boolean.hashCode values. Example:
        // isUpdate true, isForce false and all strings null gives 1, 31, 961, 29791, 923521 and
        // finally 28629151.
        int result = isUpdate ? 1 : 0;
        result = result * 31 + (isForce ? 1 : 0);
        result = result * 31 + (version == null ? 0 : version.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        return result * 31 + (downloadUrl == null ? 0 : downloadUrl.hashCode());
    }
}
