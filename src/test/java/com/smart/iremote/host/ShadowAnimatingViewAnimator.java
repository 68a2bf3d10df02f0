// Stand-in for a device's ViewAnimator / ViewFlipper under Robolectric: Robolectric's own shadow switches the shown
// child without the in and out animations (and their listeners) that Android starts on each flip. This shadow
// keeps ViewAnimator's real code, so each flip animates as on a device.
package com.smart.iremote.host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class ShadowAnimatingViewAnimator extends ShadowViewGroup {
}
