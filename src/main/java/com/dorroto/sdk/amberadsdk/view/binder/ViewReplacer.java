/*
 * Swaps one view for another inside the same parent, keeping its position, ID and layout params.
 */
package com.dorroto.sdk.amberadsdk.view.binder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewReplacer {

    public static void replaceView(View origin, View target){

        // Returns without change when either view is null or when origin has no ViewGroup parent.
        if(origin==null){
            return;
        }

        if(target==null){
            return;
        }

        ViewParent parent = origin.getParent();

        if(!(parent instanceof ViewGroup)){
            return;
        }

        ViewGroup parentGroup = (ViewGroup)parent;

        // The index is read before removal so that target is inserted exactly where origin was.
        // Origin's layout params, when present, then overwrite the defaults addView gave target.
        int originIndex = parentGroup.indexOfChild(origin);
        parentGroup.removeView(origin);
        target.setId(origin.getId());
        parentGroup.addView(target, originIndex);
        ViewGroup.LayoutParams lp = origin.getLayoutParams();
        if(lp!=null) {
            target.setLayoutParams(lp);
        }
    }
}
