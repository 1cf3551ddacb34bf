/*
 * Turns a JSON list of flat region records into a tree of up to three levels and a flat short-name
 * list, then hands both to subclass callbacks. The constructor creates a one-thread executor and
 * posts MSG_LOAD to the handler, and the handler runs parseRegionData on that executor. After a
 * successful build the loader posts MSG_SHUTDOWN and calls onMultiLevelLoaded and
 * onShortNamesLoaded on the executor thread while it holds the instance lock. parseRegionData,
 * getTwoLevelList and the clearing block in release all lock on the instance, which guards the
 * three lists. release stops the executor and drops any queued messages.
 */
package com.zensavik.common.localdata;

import android.os.Message;
import android.text.TextUtils;

import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonRegionDataInfo;
import com.zensavik.common.entity.CommonShortNameInfo;
import com.zensavik.common.entity.CommonTwoLevelSingleSelectionInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 省市/短名称等地区数据加载器。
 */
public abstract class RegionDataLoader {
    /**
     * The handler accepts only these two message codes and throws on any other value.
     */
    private static final int MSG_LOAD = 1;
    private static final int MSG_SHUTDOWN = 2;
    /**
     * Holds the top-level items; each one owns its second and third levels through setDataList. It
     * is cleared and rebuilt on every successful parse.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> multiLevelList = new ArrayList<>();
    /**
     * Holds one entry for each top-level record, in input order. getTwoLevelList reads it.
     */
    private final List<CommonShortNameInfo> shortNameList = new ArrayList<>();
    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * startExecutor posts to it.
     */
    private final RegionLoadHandler handler = new RegionLoadHandler(this);
    /**
     * Stays null if creating the thread pool throws; in that case MSG_LOAD is never sent.
     */
    private ExecutorService executor;
    /**
     * A lazy cache that getTwoLevelList fills the first time short names exist. Only release
     * empties it.
     */
    private final List<CommonTwoLevelSingleSelectionInfo> twoLevelList = new ArrayList<>();

    public RegionDataLoader() {
        startExecutor();
    }

    private static class RegionLoadHandler extends WeakReferenceHandler<RegionDataLoader> {
        public RegionLoadHandler(RegionDataLoader owner) {
            super(owner);
        }

        @Override
        protected void dispatchMessage(RegionDataLoader owner, Message message) {
            switch (message.what) {
                case MSG_LOAD:
                    // MSG_LOAD is sent only after the executor has been created, and release
                    // removes any pending MSG_LOAD before the executor could reject it.
                    owner.executor.execute(() -> parseInBackground(owner));
                    break;
                case MSG_SHUTDOWN:
                    // shutdown lets the parse task already running finish and refuses any new
                    // task.
                    if (owner.executor != null) {
                        owner.executor.shutdown();
                    }
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + message.what);
            }
        }

        /**
         * Catches anything that escapes parseRegionData's own catch blocks and reports it with
         * CrashReporter, so it does not leave the task uncaught.
         */
        private static void parseInBackground(RegionDataLoader owner){
            try {
               owner.parseRegionData();
            } catch (Exception e) {
                CrashReporter.reportException("=子线程中解析省市区数据=",e);
            }
        }
    }

    /**
     * Failures are only printed. The executor may then be null and no load ever starts.
     */
    private void startExecutor() {
        try {
            executor = Executors.newFixedThreadPool(1);
            handler.sendEmptyMessage(MSG_LOAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the executor thread. It returns early, without any callback and without posting
     * MSG_SHUTDOWN, when the JSON is empty or cannot be parsed.
     */
    private synchronized void parseRegionData() {
        List<CommonRegionDataInfo> regionList = null;
        String regionStr = null;
        try {
            // The fully qualified name is needed because the util class has the same simple name
            // as this class.
            regionStr = com.zensavik.common.util.RegionDataLoader.getRegionData();
            if (TextUtils.isEmpty(regionStr)) {
                return;
            }
            Type itemListType = new TypeToken<List<CommonRegionDataInfo>>() {
            }.getType();
            // If parsing throws, regionList stays null and the null check below ends the method.
            regionList = (List<CommonRegionDataInfo>) GsonUtil.fromJsonWithType(regionStr, itemListType);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(),e);
        }
        if (regionList == null) {
            return;
        }
        // Clearing first keeps a repeated parse from duplicating entries.
        multiLevelList.clear();
        shortNameList.clear();
        try {
            int listSize = regionList.size();
            int positionOne = 0;
            // For each top-level record the loop scans the whole list for children, and
            // buildChildren scans it again for each child, so the cost grows with the top-level
            // count times the list size times the child count.
            for (int i = 0; i < listSize; i++) {
                CommonRegionDataInfo regionData = regionList.get(i);
                int regionParentId = regionData.getParentId();
                // Only records with this exact parent id become top-level items. positionOne
                // counts only these records, so if they sit at input indexes 0 and 3 they get
                // positionOne 0 and 1.
                if (regionParentId == 100000) {

                    /*一级信息:短名称*/
                    shortNameList.add(new CommonShortNameInfo(regionData.getId(), 0, regionData.getRegionName(),regionData.getShortX()));

                    /*获取一级信息:省/市*/
                    CommonMultiSelectionMultiLevelInfo provinceOrCity = new CommonMultiSelectionMultiLevelInfo();
                    provinceOrCity.setName(regionData.getRegionName());
                    // Type 1 marks the top level, 2 the second level and 3 the third level built
                    // in buildChildren.
                    provinceOrCity.setType(1);
                    provinceOrCity.setId(regionData.getId());
                    provinceOrCity.setPositionOne(positionOne);
                    provinceOrCity.setSelectedStatus(0);//选中状态：0=未选中

                    /*获取二级信息:地级市*/
                    int positionTwo = 0;
                    List<CommonMultiSelectionMultiLevelInfo> tempCity = new ArrayList<>();
                    for (int j = 0; j < listSize; j++) {
                        CommonRegionDataInfo cityData = regionList.get(j);
                        /*获取市parentID=省列表中省的id*/
                        if (regionData.getId() == cityData.getParentId()) {

                            // For ids listed in isMunicipality the city level is skipped and the
                            // districts go straight under the top-level item. Example: under
                            // top-level item 2, a municipality at positionTwo 0 with three
                            // districts yields (2, 0, 0), (2, 1, 1) and (2, 2, 2).
                            if (isMunicipality(cityData.getId())) {
                                // Passing -1 tells buildChildren to use each district's own index
                                // as its positionTwo.
                                List<CommonMultiSelectionMultiLevelInfo> tempRegionList = buildChildren(listSize,positionOne,-1,regionList,cityData.getId());

                                /*北京市、上海市、天津市、重庆市，list.addAll(区位信息列表)*/
                                tempCity.addAll(tempRegionList);
                            } else {

                                /*非北京市、上海市、天津市、重庆市，list.add(地级市)*/
                                CommonMultiSelectionMultiLevelInfo dataOne = new CommonMultiSelectionMultiLevelInfo();
                                dataOne.setName(cityData.getRegionName());
                                dataOne.setId(cityData.getId());
                                dataOne.setPositionOne(positionOne);
                                dataOne.setPositionTwo(positionTwo);
                                dataOne.setSelectedStatus(0);
                                dataOne.setType(2);

                                /*获取区/县信息*/
                                List<CommonMultiSelectionMultiLevelInfo> tempRegionList = buildChildren(listSize,positionOne,positionTwo,regionList,cityData.getId());

                                dataOne.setDataList(tempRegionList);
                                tempCity.add(dataOne);
                            }
                            // positionTwo advances once for each direct child, whether that child
                            // added a single item or a municipality's whole district list.
                            positionTwo++;
                        }
                    }

                    provinceOrCity.setDataList(tempCity);
                    multiLevelList.add(provinceOrCity);
                    positionOne++;

                }
            }
            // Posted only after the whole tree is built. The current task still runs to the end,
            // including the callbacks below.
            handler.sendEmptyMessage(MSG_SHUTDOWN);
            // Subclasses get a new outer list that holds the same item objects. The short-name
            // callback gets the live field, which a later release clears.
            onMultiLevelLoaded(new ArrayList<>(multiLevelList));
            onShortNamesLoaded(shortNameList);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName()+"省市区",e);
        }
    }

    /*北京市、上海市、天津市、重庆市*/
    private boolean isMunicipality(int id){
        // Only these four exact ids take the flattened path in parseRegionData.
        return id == 110100 ||
                id == 500100 ||
                id == 120100 ||
                id == 310100;
    }

    /**
     * Collects every record whose parent id equals parentId, in input order, as a type-3 item. An
     * example with positionOne 4, positionTwo 2 and three matches gives (4,2,0), (4,2,1) and
     * (4,2,2). It returns an empty list when nothing matches.
     */
    private List<CommonMultiSelectionMultiLevelInfo> buildChildren(
            int listSize,
            int positionOne,
            int positionTwo,
            List<CommonRegionDataInfo> regionList,
            int parentId) {
        List<CommonMultiSelectionMultiLevelInfo> cityList = new ArrayList<>();
        int positionThree = 0;
        for (int i = 0; i < listSize; i++) {
            CommonRegionDataInfo regionData = regionList.get(i);
            if (parentId == regionData.getParentId()){
                CommonMultiSelectionMultiLevelInfo regionMultiLevel = new CommonMultiSelectionMultiLevelInfo();
                regionMultiLevel.setName(regionData.getRegionName());
                regionMultiLevel.setId(regionData.getId());
                regionMultiLevel.setPositionOne(positionOne);

                // -1 is the flag for the municipality path, where the child's index also serves as
                // its positionTwo.
                if(positionTwo == -1) {
                    regionMultiLevel.setPositionTwo(positionThree);//去掉第二级（地级市），并入第一级（省）
                } else {
                    regionMultiLevel.setPositionTwo(positionTwo);
                }

                regionMultiLevel.setPositionThree(positionThree);
                regionMultiLevel.setSelectedStatus(0);
                regionMultiLevel.setType(3);
                cityList.add(regionMultiLevel);

                positionThree++;
            }
        }
        return cityList;
    }
    
    /**
     * Called on the executor thread while the loader holds its lock, and only after a full
     * successful build.
     */
    public abstract void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> multiLevelDataList);

    /**
     * An optional hook that does nothing by default. It receives the live short-name list.
     */
    public void onShortNamesLoaded(List<CommonShortNameInfo> shortNameDataList) {
    }
    
    /**
     * shutdownNow runs after shutdown to also interrupt a running task. Queued messages are then
     * removed, and the synchronized block waits for any parse that holds the lock before it clears
     * the lists.
     */
    public void release() {
        try {
            if (executor != null) {
                executor.shutdown();
            }
            if (executor != null) {
                executor.shutdownNow();
            }
            handler.removeMessages(MSG_LOAD);
            handler.removeMessages(MSG_SHUTDOWN);
            synchronized (this) {
                multiLevelList.clear();
                shortNameList.clear();
                twoLevelList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(),e);
        }
    }
    
    /**
     * Returns the cached live list, not a copy. Before any short names load it returns the empty
     * cache, and the next call tries again to build it.
     */
    public synchronized List<CommonTwoLevelSingleSelectionInfo> getTwoLevelList() {
        if (twoLevelList.size() > 0) {
            return twoLevelList;
        }
        List<CommonShortNameInfo> shortNameList = getShortNameList();
        int size = shortNameList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                CommonShortNameInfo shortNameDataInfo = shortNameList.get(i);
                CommonTwoLevelSingleSelectionInfo twoSelectionInfo = new CommonTwoLevelSingleSelectionInfo();
                twoSelectionInfo.setId(shortNameDataInfo.getId());
                twoSelectionInfo.setName(shortNameDataInfo.getName());
                twoSelectionInfo.setShortName(shortNameDataInfo.getShortName());
                twoSelectionInfo.setType(1);
                // positionOne is the entry's index in the short-name list.
                twoSelectionInfo.setPositionOne(i);

                // This local list hides the field. Each top-level entry gets three fixed options
                // built from its short name: the first is constructed with true, the others with
                // false, and their trailing indexes are 0, 1 and 2.
                List<CommonTwoLevelSingleSelectionInfo> twoLevelList = new ArrayList<>();
                twoLevelList.add(new CommonTwoLevelSingleSelectionInfo(3,2,shortNameDataInfo.getShortName() + "内企业",true, 0));
                twoLevelList.add(new CommonTwoLevelSingleSelectionInfo(2,2,"入" + shortNameDataInfo.getShortName() + "企业",false, 1));
                twoLevelList.add(new CommonTwoLevelSingleSelectionInfo(1,2,shortNameDataInfo.getShortName() + "内和入" + shortNameDataInfo.getShortName() + "企业",false, 2));
                twoSelectionInfo.setDataList(twoLevelList);

                // this. refers to the cache field here, not to the local list above.
                this.twoLevelList.add(twoSelectionInfo);
            }
        }
        return this.twoLevelList;
    }
    
    /**
     * Returns the field itself, so readers see the entries that parseRegionData and release
     * change.
     */
    private List<CommonShortNameInfo> getShortNameList() {
        return shortNameList;
    }
}
