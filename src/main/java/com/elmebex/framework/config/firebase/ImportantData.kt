/*
 * A nullable title, message, button label and two intent URIs; @Keep keeps its names through code
 * shrinking.
 */
package com.elmebex.framework.config.firebase

import androidx.annotation.Keep

@Keep
data class ImportantData (
    val title:String?,
    val message:String?,
    val buttonName:String?,
    val primaryIntent:String?,//intent uri
    val backupIntent:String?//intent uri
)
