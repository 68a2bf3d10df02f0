// Stand-in for the Avazu ad SDK's Ad (the type its listener receives).
package com.dorroto.sdk.avazusdk.base;

public interface Ad {
}
