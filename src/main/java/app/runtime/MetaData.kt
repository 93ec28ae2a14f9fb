/*
 * Loads the application's manifest meta-data bundle once, on first access, using the context from
 * InitProvider.
 */
package app.runtime

import android.content.pm.PackageManager
import android.os.Bundle
import com.elmebex.framework.InitProvider

object MetaData {
    val metaData: Bundle = InitProvider.context.packageManager
        .getApplicationInfo(InitProvider.context.packageName, PackageManager.GET_META_DATA)
        .metaData
}
