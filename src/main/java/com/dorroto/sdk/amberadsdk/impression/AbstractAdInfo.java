/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package com.dorroto.sdk.amberadsdk.impression;

public abstract class AbstractAdInfo {
}
