/*
 * Keeps the infrared code arrays of one selected remote, found by type id and index id, in 24
 * public fields numbered by key id, so other code can read them when a key is pressed. getDecodeds
 * clears the fields, then queries every row of the remote on a new thread, stores the rows and
 * posts CMD_SET_DATA to the handler. handleMessage then calls setDecoded, which copies each row's
 * array into the field with the same remote id. A request number guarded by the instance lock
 * makes a query that finishes after a newer getDecodeds call throw its rows away. getInstance
 * hands out one shared instance.
 */
package com.smart.iremote.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.model.RemoteCode;

import java.util.ArrayList;
import java.util.List;

public class GetDecodeTools {
    private static GetDecodeTools mGetDecodeTools;
    /**
     * Each field holds the array for the key whose remote id matches its number; for example, a
     * row with remote id 5 fills decodeNum5. Ids outside 0..23 have no field. A field reads as
     * null from the start of a getDecodeds call until setDecoded reaches the matching row.
     */
    public int[] decodeNum0 = null;
    public int[] decodeNum1 = null;
    public int[] decodeNum2 = null;
    public int[] decodeNum3 = null;
    public int[] decodeNum4 = null;
    public int[] decodeNum5 = null;
    public int[] decodeNum6 = null;
    public int[] decodeNum7 = null;
    public int[] decodeNum8 = null;
    public int[] decodeNum9 = null;
    public int[] decodeNum10 = null;
    public int[] decodeNum11 = null;
    public int[] decodeNum12 = null;
    public int[] decodeNum13 = null;
    public int[] decodeNum14 = null;
    public int[] decodeNum15 = null;
    public int[] decodeNum16 = null;
    public int[] decodeNum17 = null;
    public int[] decodeNum18 = null;
    public int[] decodeNum19 = null;
    public int[] decodeNum20 = null;
    public int[] decodeNum21 = null;
    public int[] decodeNum22 = null;
    public int[] decodeNum23 = null;

    /**
     * Only the context from the first getInstance call is stored here. The worker thread and the
     * fallback lookups in setDecoded both open a DbManager with it.
     */
    private Context mContext;

    /**
     * Replaced by every getDecodeds call with the rows of the requested remote only.
     */
    private List<RemoteCode> remoteCodeBeans = new ArrayList<>();
    /**
     * getDecodeds writes this command number into the message bundle under MessageUtil.KEY_CMD,
     * and handleMessage matches it; it is the only command acted on.
     */
    private static final int CMD_SET_DATA = 0;

    /**
     * Set by the worker thread before the message is posted, so setDecoded reads the type and
     * index of the latest request.
     */
    private int selecttTypeId = 0;
    private int selectIndexId = 0;
    /**
     * Each getDecodeds call raises this under the lock. A worker keeps its rows only if its own
     * number still equals this value. Example: call A gets 1 and call B gets 2; A's query ends
     * last, sees 1 != 2 and returns.
     */
    private int mRequestSeq = 0;

    /**
     * This handler is built with Handler's no-argument constructor while the constructor runs. It
     * therefore delivers messages on the looper of the thread that first called getInstance, and
     * that thread needs a looper. setDecoded runs on that thread, not on the worker.
     */
    private MsgHandler mMsgHandler = new MsgHandler(GetDecodeTools.this);

    private static class MsgHandler extends Handler{
        GetDecodeTools decodeTools;

        public MsgHandler(GetDecodeTools decodeTools) {
            this.decodeTools = decodeTools;
        }

        @Override
        public void handleMessage(Message msg) {
            // The command is read from the data bundle that MessageUtil.postMessage fills; any
            // value other than CMD_SET_DATA is ignored.
            switch (msg.getData().getInt(MessageUtil.KEY_CMD)){
                case CMD_SET_DATA:
                    // A message left over from an older request finds one of two things. It may
                    // find the empty list set by a newer getDecodeds call, and then assigns
                    // nothing. Or it finds the newer request's rows and applies them just as the
                    // newer message will.
                    decodeTools.setDecoded();
                    break;
                default:
                    break;
            }
        }
    }

    private GetDecodeTools(Context context) {
        mContext = context;
    }

    //单例
    public static GetDecodeTools getInstance(Context context) {
        // Double-checked creation: the unlocked test skips the lock once an instance exists. The
        // second test inside the lock stops two racing first callers from each building an
        // instance. Context arguments on later calls have no effect.
        if (mGetDecodeTools == null) {
            synchronized (IrSendUtils.class) {
                if (mGetDecodeTools == null) {
                    mGetDecodeTools = new GetDecodeTools(context);
                }
            }
        }
        return mGetDecodeTools;
    }

    // 动态获取红外数据
    private synchronized void setDecoded() {
        // With no loaded entries nothing is assigned, and the fields stay null as getDecodeds left them.
        if (remoteCodeBeans != null && remoteCodeBeans.size() > 0) {
            // The whole loop runs under the instance lock, so getDecodeds cannot clear fields
            // halfway through. Any fallback database lookups also run on the handler's thread.
            // Rows apply in list order, so when two rows share a remote id, the later row's array
            // is the one left in the field.
            for (RemoteCode remoteCode : remoteCodeBeans) {
                switch (remoteCode.getRemoteId()) {
                    case 0:
                        // A row without its own array falls back to a separate lookup by the
                        // stored type id, index id and this key id. Whatever that lookup returns
                        // is assigned to the field.
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum0 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum0 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 0);
                        }
                        break;
                    case 1:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum1 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum1 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 1);
                        }
                        break;
                    case 2:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum2 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum2 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 2);
                        }
                        break;
                    case 3:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum3 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum3 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 3);
                        }
                        break;
                    case 4:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum4 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum4 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 4);
                        }
                        break;
                    case 5:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum5 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum5 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 5);
                        }
                        break;
                    case 6:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum6 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum6 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 6);
                        }
                        break;
                    case 7:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum7 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum7 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 7);
                        }
                        break;
                    case 8:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum8 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum8 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 8);
                        }
                        break;
                    case 9:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum9 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum9 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 9);
                        }
                        break;
                    case 10:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum10 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum10 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 10);
                        }
                        break;
                    case 11:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum11 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum11 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 11);
                        }
                        break;
                    case 12:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum12 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum12 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 12);
                        }
                        break;
                    case 13:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum13 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum13 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 13);
                        }
                        break;
                    case 14:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum14 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum14 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 14);
                        }
                        break;
                    case 15:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum15 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum15 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 15);
                        }
                        break;
                    case 16:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum16 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum16 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 16);
                        }
                        break;
                    case 17:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum17 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum17 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 17);
                        }
                        break;
                    case 18:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum18 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum18 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 18);
                        }
                        break;
                    case 19:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum19 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum19 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 19);
                        }
                        break;
                    case 20:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum20 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum20 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 20);
                        }
                        break;
                    case 21:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum21 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum21 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 21);
                        }
                        break;
                    case 22:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum22 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum22 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 22);
                        }
                        break;
                    case 23:
                        if(remoteCode.getRemoteValues() != null){
                            decodeNum23 = remoteCode.getRemoteValues();
                        }else{
                            decodeNum23 = new DbManager(mContext).queryRemoteValue(selecttTypeId, selectIndexId, 23);
                        }
                        break;
                    // Remote ids outside 0..23 are skipped without error.
                    default:
                        break;
                }
            }
        }
    }

    //    将数据取出存放到全局数组中，方便其他地方调用
    public void getDecodeds(int type_id, int index_id) {
        // Clears the previous remote's codes, so keys the new remote lacks send nothing.
        final int requestSeq;
        synchronized (this) {
            // The pre-increment under the lock gives each call a distinct number, which the worker
            // captures through requestSeq.
            requestSeq = ++mRequestSeq;
            remoteCodeBeans = new ArrayList<>();
            decodeNum0 = decodeNum1 = decodeNum2 = decodeNum3 = decodeNum4 = decodeNum5 = decodeNum6 = decodeNum7 = null;
            decodeNum8 = decodeNum9 = decodeNum10 = decodeNum11 = decodeNum12 = decodeNum13 = decodeNum14 = decodeNum15 = null;
            decodeNum16 = decodeNum17 = decodeNum18 = decodeNum19 = decodeNum20 = decodeNum21 = decodeNum22 = decodeNum23 = null;
        }
        // The query runs on a new thread, so this method returns at once. The fields stay null
        // until the handler processes the message, so a read right after the call finds null
        // arrays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker opens its own DbManager and queries outside the lock, so a slow query
                // does not hold up setDecoded or other getDecodeds calls.
                DbManager dbManager = new DbManager(mContext);
                List<RemoteCode> codes = dbManager.queryRemoteValueAll(type_id, index_id);
                // The staleness check and the three assignments happen in one locked block. That
                // way setDecoded never pairs the type and index of one request with the rows of
                // another.
                synchronized (GetDecodeTools.this) {
                    if (requestSeq != mRequestSeq) {
                        return;
                    }
                    selectIndexId = index_id;
                    selecttTypeId = type_id;
                    remoteCodeBeans = codes;
                }

                // The message is posted after leaving the lock, one per request that passed the
                // check. setDecoded takes the lock again when it runs on the handler's thread.
                MessageUtil.postMessage(mMsgHandler, CMD_SET_DATA);
            }
        }).start();
    }



}
