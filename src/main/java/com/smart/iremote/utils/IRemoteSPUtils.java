/*
 * Stores the main list of remote entries, and a list of RemoteIndex objects, as JSON strings
 * through SPUtils under fixed keys. Gson converts them on save and JsonToObject on load. Changes
 * are read-modify-write: saveItem loads the whole list and appends, then upData sorts it and
 * writes it all back. The sort puts pinned entries first and orders each group newest first.
 */
package com.smart.iremote.utils;

import com.google.gson.Gson;
import com.smart.iremote.utils.formatting.JsonToObject;
import com.smart.iremote.view.model.RemoteConfig;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.irext.webapi.model.RemoteIndex;

public class IRemoteSPUtils {
    //获得数据
    public static List<MultiItemEntity> getData(){
        return JsonToObject.getListFotJsonToMainItem(SPUtils.getString("MAIN_LIST", ""));
    }

    public static List<RemoteIndex> getRemoteIndexs(){
        return JsonToObject.getListFotJsonToRemoteIndex(SPUtils.getString("SAVE_REMOTEINDEX_S", ""));
    }

    public static void saveRemoteIndexs(List<RemoteIndex> remoteIndexs){
        SPUtils.saveString("SAVE_REMOTEINDEX_S", new Gson().toJson(remoteIndexs));
    }

    //存入数据
    public static void saveItem(MultiItemEntity listItem){
        // A null item writes nothing. Otherwise the stored list is reread, so the new entry joins
        // whatever is saved at that moment.
        List<MultiItemEntity> list = getData();
        if (listItem != null) {
            list.add(listItem);
            upData(list);
        }
    }

    //清空数据
    public static void clearList(){
        SPUtils.remove("MAIN_LIST");
    }

    public static void upData(List<MultiItemEntity> list){
        //排序一下再保存到本地
        updataListOnSorted(sortingList(list));
    }

    public static List<MultiItemEntity> sortingList(List<MultiItemEntity> list){
        List<MultiItemEntity> itemTopList = new ArrayList<>();
        List<MultiItemEntity> itemNomalList = new ArrayList<>();

        //数据分类
        for (MultiItemEntity item: list) {
            // Every item must be a RemoteConfig; anything else throws ClassCastException here.
            RemoteConfig remoteConfig = (RemoteConfig) item;
            if (remoteConfig.isFixedTop){
                itemTopList.add(item);
            }else{
                itemNomalList.add(item);
            }
        }

        //排序置顶的列表
        Collections.sort(itemTopList, new Comparator<MultiItemEntity>() {
            @Override
            public int compare(MultiItemEntity o1, MultiItemEntity o2) {
                RemoteConfig key1 = (RemoteConfig) o1;
                RemoteConfig key2 = (RemoteConfig) o2;
                Date dat1 = new Date(key1.getSelectTimeDate());
                Date dat2 = new Date(key2.getSelectTimeDate());
                if(dat1.before(dat2)){
                    return 1;
                }else if(dat2.before(dat1)){
                    return -1;
                }
                return 0;
            }
        });

        //排序未置顶的列表
        Collections.sort(itemNomalList, new Comparator<MultiItemEntity>() {
            @Override
            public int compare(MultiItemEntity o1, MultiItemEntity o2) {
                RemoteConfig key1 = (RemoteConfig) o1;
                RemoteConfig key2 = (RemoteConfig) o2;
                Date dat1 = new Date(key1.getSelectTimeDate());
                Date dat2 = new Date(key2.getSelectTimeDate());
                if(dat1.before(dat2)){
                    return 1;
                }else if(dat2.before(dat1)){
                    return -1;
                }
                return 0;
            }
        });

        // Pinned entries come before unpinned ones, so a pinned entry stays above any newer
        // unpinned entry.
        itemTopList.addAll(itemNomalList);
        return itemTopList;
    }

    public static void updataListOnSorted(List<MultiItemEntity> list){
        SPUtils.saveString("MAIN_LIST", new Gson().toJson(list));
    }

    /**
     * Counts by loading and parsing the whole stored list.
     */
    public static long getListSize(){
        return getData().size();
    }
}
