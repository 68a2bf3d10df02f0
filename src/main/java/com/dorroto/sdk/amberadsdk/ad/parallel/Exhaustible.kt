/*
 * Marks an object that can report exhaustion; ControllerQueueAdapter checks it before each further
 * load.
 */
package com.dorroto.sdk.amberadsdk.ad.parallel

interface Exhaustible {
    fun isExhausted(): Boolean
}
