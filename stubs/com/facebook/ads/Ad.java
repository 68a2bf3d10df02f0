// Stand-in for Facebook Audience Network's Ad (the type its listeners receive).
package com.facebook.ads;

public interface Ad {
}
