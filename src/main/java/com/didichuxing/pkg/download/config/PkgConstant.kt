/*
 * Holds the shared names, API paths, hosts, error codes and interval of the package download code
 * as compile-time constants.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    const val LOG_NAME : String = "pkgdownload"

    /**
     * Reuses LOG_NAME, so renaming the log tag also renames the cache directory.
     */
    const val CACHE_DIR : String = LOG_NAME

    const val TEMP_CACHE_DIR : String = "pkgsdownload_temp"

    const val LOCAL_ZIP_NAME : String = "pkgs.zip"

    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    const val UPDATE_API_URL : String = "/pkgs/getUpdates"

    const val DEBUG_API_URL : String = "/debug"

    const val UPDATE_HOST : String = "https://packages.example"

    const val UPDATE_HOST_PRE : String = "https://packages-pre.example"

    const val UPDATE_HOST_DEBUG : String = "https://packages-dev.example"

    const val H5 : String = "h5"

    /**
     * The Int error codes are negative and distinct from one another, so a single code identifies
     * which failure occurred.
     */
    const val ERROR_SDK_INIT_CODE : Int = -59977

    const val ERROR_NOT_INIT_CODE : Int = -79971

    const val ERROR_IO_ZIP_CODE : Int = -39977

    const val ERROR_HIT_ZIP_NO_EXISTS : Int = -69977

    const val ERROR_HIT_ZIP : Int = -49977

    const val ERROR_HIT_ZIP_NO_LATEST : Int = -39980

    const val ERROR_HIT_MAGIC_EXCEPTION : Int = -29977

    const val ERROR_MERGE_ZIP_CODE: Int  = -39978

    const val ERROR_UNZIP : Int = -79972

    const val ERROR_LOCAL_UNMAPPED : Int = -9977

    const val ERROR_DELETE_ZIP : Int = -19977

    const val HTTP_ERROR_CODE : Int = -39979

    /**
     * These string error keys are separate from the Int codes above.
     */
    const val ERROR_IO_ZIP : String = "error_io_zip"

    const val ERROR_MERGE_ZIP : String = "error_merge_zip"

    const val INTERVAL = 60
}
