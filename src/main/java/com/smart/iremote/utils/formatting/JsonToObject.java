/*
 * Converts between JSON text, the IRext web API models and the app's list models. Two parsers
 * build RemoteConfig and RemoteIndex lists from JSON arrays. The RemoteConfig parser requires
 * every key, while the RemoteIndex parser goes through getJsonInt and getJsonStr, which fall back
 * to 0 and an empty string. Two copy helpers move the fields of one RemoteConfig onto another.
 * getFillData wraps brands in AZItem entries tagged with an index letter for an A–Z list.
 */
package com.smart.iremote.utils.formatting;

import android.util.Log;

import com.smart.iremote.utils.PinyinUtils;
import com.smart.iremote.view.model.BrandEntry;
import com.smart.iremote.view.model.RemoteConfig;
import com.smart.iremote.view.custom.az.AZItem;

import java.util.ArrayList;
import java.util.List;

import net.irext.webapi.model.Brand;
import net.irext.webapi.model.RemoteIndex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 手动解析json数据
 */

public class JsonToObject {

    private static List<Brand> brands;

    /**
     * Copies the fields of iConfig onto remoteConfig and returns remoteConfig. When fiexd is true
     * the copy is pinned to the top whatever iConfig had; otherwise it keeps iConfig's setting.
     */
    public static RemoteConfig addAgin(RemoteConfig iConfig, RemoteConfig remoteConfig, boolean fiexd) {
        remoteConfig.id = iConfig.id;
        remoteConfig.setCityName(iConfig.getCityName());
        remoteConfig.setTypeName(iConfig.typeName);
        remoteConfig.setBrandName(iConfig.getBrandName());
        remoteConfig.setBrandId(iConfig.getBrandId());
        remoteConfig.setImagRes(iConfig.imagRes);
        if (fiexd) {
            remoteConfig.setFixedTop(true);
        } else {
            remoteConfig.setFixedTop(iConfig.isFixedTop);
        }
        remoteConfig.setItemType(iConfig.getItemType());
        remoteConfig.setCategoryId(iConfig.getCategoryId());
        remoteConfig.setCategoryName(iConfig.getCategoryName());
        remoteConfig.setBrandId(iConfig.getBrandId());
        remoteConfig.setCityCode(iConfig.getCityCode());
        remoteConfig.setOperatorId(iConfig.getOperatorId());
        remoteConfig.setOperatorName(iConfig.getOperatorName());
        remoteConfig.setRemote(iConfig.getRemote());
        remoteConfig.setProtocol(iConfig.getProtocol());
        remoteConfig.setRemoteMap(iConfig.getRemoteMap());
        remoteConfig.setSubCategory(iConfig.getSubCategory());
        return remoteConfig;
    }


    /**
     * Works like addAgin, except that the type name is replaced by newName, the top flag is always
     * copied from iConfig, and selectTimeDate is carried over as well.
     */
    public static RemoteConfig upDateNiekName(RemoteConfig iConfig, RemoteConfig remoteConfig, String newName) {
        remoteConfig.id = iConfig.id;
        remoteConfig.setCityName(iConfig.getCityName());
        remoteConfig.setTypeName(newName);
        remoteConfig.setBrandName(iConfig.getBrandName());
        remoteConfig.setBrandId(iConfig.getBrandId());
        remoteConfig.setImagRes(iConfig.imagRes);
        remoteConfig.setFixedTop(iConfig.isFixedTop);
        remoteConfig.setItemType(iConfig.getItemType());
        remoteConfig.setCategoryId(iConfig.getCategoryId());
        remoteConfig.setCategoryName(iConfig.getCategoryName());
        remoteConfig.setBrandId(iConfig.getBrandId());
        remoteConfig.setCityCode(iConfig.getCityCode());
        remoteConfig.setOperatorId(iConfig.getOperatorId());
        remoteConfig.setOperatorName(iConfig.getOperatorName());
        remoteConfig.setRemote(iConfig.getRemote());
        remoteConfig.setProtocol(iConfig.getProtocol());
        remoteConfig.setRemoteMap(iConfig.getRemoteMap());
        remoteConfig.setSubCategory(iConfig.getSubCategory());
        remoteConfig.setSelectTimeDate(iConfig.getSelectTimeDate());
        return remoteConfig;
    }


    public static List<MultiItemEntity> getListFotJsonToMainItem(String json) {
        List<MultiItemEntity> list = new ArrayList<>();
        // Inputs of three characters or fewer, such as [] or [ ], yield an empty list without
        // being parsed.
        if (json == null || json.equals("") || json.length() <= 3) {
            return list;
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                // RemoteConfig instances are added to the MultiItemEntity list directly.
                RemoteConfig config = new RemoteConfig();
                // Every key is read with a strict getter, so one missing or mistyped key throws.
                // The catch sits outside the loop, so entries before the bad one are kept and the
                // rest are dropped; if the third element lacks indexId, the list holds the first
                // two.
                config.brandName = jsonArray.getJSONObject(i).getString("brandName");
                config.typeName = jsonArray.getJSONObject(i).getString("typeName");
                config.imagRes = jsonArray.getJSONObject(i).getInt("imagRes");
                config.isFixedTop = jsonArray.getJSONObject(i).getBoolean("isFixedTop");
                config.itemType = jsonArray.getJSONObject(i).getInt("itemType");
                config.id = jsonArray.getJSONObject(i).getLong("id");
                config.setCategoryId(jsonArray.getJSONObject(i).getInt("categoryId"));
                config.setCategoryName(jsonArray.getJSONObject(i).getString("categoryName"));
                config.setBrandId(jsonArray.getJSONObject(i).getInt("brandId"));
                config.setCityCode(jsonArray.getJSONObject(i).getString("cityCode"));
                config.setCityName(jsonArray.getJSONObject(i).getString("cityName"));
                config.setOperatorId(jsonArray.getJSONObject(i).getString("operatorId"));
                config.setOperatorName(jsonArray.getJSONObject(i).getString("operatorName"));
                config.setRemote(jsonArray.getJSONObject(i).getString("remote"));
                config.setProtocol(jsonArray.getJSONObject(i).getString("protocol"));
                config.setRemoteMap(jsonArray.getJSONObject(i).getString("remoteMap"));
                config.setSubCategory(jsonArray.getJSONObject(i).getInt("subCategory"));
                config.setIndexId(jsonArray.getJSONObject(i).getInt("indexId"));
                config.setSelectTimeDate(jsonArray.getJSONObject(i).getLong("selectTimeDate"));
                list.add(config);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<RemoteIndex> getListFotJsonToRemoteIndex(String json) {

        List<RemoteIndex> list = new ArrayList<>();
        if (json == null || json.equals("") || json.length() <= 3) {
            return list;
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject still throws for an element that is not an object, which ends the
                // loop and keeps only the entries before it.
                JSONObject object = jsonArray.getJSONObject(i);
                RemoteIndex remoteIndex = new RemoteIndex();
                // A missing key becomes 0 or an empty string instead of aborting the entry.
                remoteIndex.setId(getJsonInt(object,"id"));
                remoteIndex.setCategoryId(getJsonInt(object,"categoryId"));
                remoteIndex.setBrandId(getJsonInt(object,"brandId"));
                remoteIndex.setStatus(getJsonInt(object,"status"));
                remoteIndex.setSubCate(getJsonInt(object,"subCate"));
                remoteIndex.setPriority(getJsonInt(object,"priority"));
                remoteIndex.setCategoryName(getJsonStr(object,"categoryName"));
                remoteIndex.setBrandName(getJsonStr(object,"brandName"));
                remoteIndex.setCityCode(getJsonStr(object,"cityCode"));
                remoteIndex.setCityName(getJsonStr(object,"cityName"));
                remoteIndex.setOperatorId(getJsonStr(object,"operatorId"));
                remoteIndex.setOperatorName(getJsonStr(object,"operatorName"));
                remoteIndex.setRemote(getJsonStr(object,"remote"));
                remoteIndex.setProtocol(getJsonStr(object,"protocol"));
                remoteIndex.setRemoteMap(getJsonStr(object,"remoteMap"));
                remoteIndex.setRemoteNumber(getJsonStr(object,"remoteNumber"));
                remoteIndex.setCategoryNameTw(getJsonStr(object,"categoryNameTw"));
                remoteIndex.setBrandNameTw(getJsonStr(object,"brandNameTw"));
                remoteIndex.setCityNameTw(getJsonStr(object,"cityNameTw"));
                remoteIndex.setOperatorNameTw(getJsonStr(object,"operatorNameTw"));
                remoteIndex.setBinaryMd5(getJsonStr(object,"binaryMd5"));
                remoteIndex.setContributor(getJsonStr(object,"contributor"));
                remoteIndex.setUpdateTime(getJsonStr(object,"updateTime"));
                list.add(remoteIndex);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the value for key, or 0 when the key is missing or its value cannot be read as an
     * int, so a stored 0 cannot be told apart from an absent key.
     */
    public static int getJsonInt(JSONObject object, String key ){
        int int_return =0;
        try {
            int_return =  object.getInt(key);
        } catch (JSONException e) {
        }
        return   int_return;
    }

     /**
      * Returns the value for key, or an empty string when the key is missing or its value cannot
      * be read.
      */
     public static String getJsonStr(JSONObject object, String key  ){
          String str_return ="";
          try {
              str_return = object.getString(key);
          } catch (JSONException e) {
          }
          return str_return;
      }


    /**
     * Wraps each brand in an AZItem holding a BrandEntry copy and an index letter, and keeps the
     * input order; the list must not be null.
     */
    public static List<AZItem<BrandEntry>> getFillData(List<Brand> list) {
        List<AZItem<BrandEntry>> data = new ArrayList<>();
        for (Brand brand : list) {
            AZItem<BrandEntry> azItem = new AZItem<>();
            BrandEntry bean = new BrandEntry();
            bean.setId(brand.getId());
            bean.setCategoryId(brand.getCategoryId());
            bean.setName(brand.getName());
            // Brand 48 with an empty but non-null English name is given the English name Actions,
            // which also files it under A.
            if(brand.getId()==48&& brand.getNameEn()!=null&& brand.getNameEn().isEmpty()){
                bean.setNameEn("Actions");
            }else{
            bean.setNameEn(brand.getNameEn());
            }

            azItem.setData(bean);
            Log.e("TAG", "bean:== " + bean.getId());

            // 取英文名首字母，没有英文名时取汉字拼音的首字母
            String letter="";
            // The letter comes from the first character of the English name, else from the first
            // character of the Chinese name's pinyin, else from #; for example, sony gives S.
            if (bean.getNameEn()!=null&&!bean.getNameEn().isEmpty()){
                letter=bean.getNameEn().substring(0, 1).toUpperCase();
            }else {
                String pinyin;
                if (bean.getName()!=null&&!bean.getName().isEmpty()){
                    pinyin = PinyinUtils.getPingYin(bean.getName());
                }else {
                    pinyin="#";
                }
                letter = pinyin.substring(0, 1).toUpperCase();
            }
            // 判断是否为大写字母
            if (letter.matches("[A-Z]")) {
                azItem.setLetter(letter.toUpperCase());
            } else {
                azItem.setLetter("#");
            }



            data.add(azItem);
        }
        return data;
    }

}
