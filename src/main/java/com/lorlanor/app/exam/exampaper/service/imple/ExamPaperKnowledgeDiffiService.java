/*
 * Works out and stores how an exam paper's questions are spread over knowledge points, question
 * types and difficulty levels 1 to 5. Percentage records are turned into string-keyed maps of the
 * form knowledgeId_typeId_difficulty, or knowledgeId__difficulty when a record has no type. For
 * each paper type, the sorted percentages become question counts. Counts before the last entry are
 * truncated, and the last entry takes the remainder so the type's counts add up. Those per-type
 * counts can then be summed over all types for each knowledge point. Other methods turn DAO score
 * and count rows into percentage maps rounded to one decimal place, and the write methods delete
 * matching rows through the two DAOs before inserting.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperKnowledgeDao;
import com.lorlanor.app.exam.exampaper.dao.IExamPaperKnowledgeDiffiDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.model.KnowledgeDiffPercentInfo;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeDiffiService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeDiffiQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 功能概述：试卷知识点难度分布的服务。
 */
@Service
public class ExamPaperKnowledgeDiffiService extends BaseService<ExamPaperKnowledgeDiffi, Long,
        ExamPaperKnowledgeDiffiQuery>
        implements IExamPaperKnowledgeDiffiService {

    /**
     * DAO for the difficulty-percentage rows; it backs every read method, txInsert, both delete
     * methods and the inherited base-class operations.
     */
    private IExamPaperKnowledgeDiffiDao examPaperKnowledgeDiffiDao;

    /**
     * DAO for the paper-to-knowledge rows; only txInsert and txDeleteOneKnowledge use it.
     */
    private IExamPaperKnowledgeDao examPaperKnowledgeDao;

    /**
     * The DAOs are only assigned through these setters, so a method that uses a DAO throws
     * NullPointerException if its setter has not been called first.
     */
    public void setExamPaperKnowledgeDiffiDao(IExamPaperKnowledgeDiffiDao examPaperKnowledgeDiffiDao) {
        this.examPaperKnowledgeDiffiDao = examPaperKnowledgeDiffiDao;
    }

    public void setExamPaperKnowledgeDao(IExamPaperKnowledgeDao examPaperKnowledgeDao) {
        this.examPaperKnowledgeDao = examPaperKnowledgeDao;
    }

    public IExamPaperKnowledgeDiffiDao getExamPaperKnowledgeDiffiDao() {
        return examPaperKnowledgeDiffiDao;
    }

    /**
     * Returns the same DAO as getExamPaperKnowledgeDiffiDao, so the generic operations inherited
     * from BaseService act on ExamPaperKnowledgeDiffi rows.
     */
    public IEntityDao<ExamPaperKnowledgeDiffi, Long, ExamPaperKnowledgeDiffiQuery> getEntityDao() {
        return this.examPaperKnowledgeDiffiDao;
    }

    // ------------------业务方法-------------------//

    /**
     * 描述：把 ExamPaperKnowledgeDiffi 和 ExamPaperKnowledge 集合的数据先删除后插入数据库。
     * 
     * @param listExamPaperKnowledgeDiffi
     * @param paperId
     * @param typeId
     * @param listExamPaperKnowledge
     * @param selectedKnowledgeIds
     */
    @Override
    public void txInsert(List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi,
            String paperId, String typeId, List<ExamPaperKnowledge> listExamPaperKnowledge, String selectedKnowledgeIds) {
        // A raw map of query parameters for the DAO delete. The key names paperId, typeId and
        // knowledgeIds must match what that delete reads.
        Map map = new HashMap();
        map.put("paperId", paperId);
        map.put("typeId", typeId);
        map.put("knowledgeIds", selectedKnowledgeIds);
        // Both deletes run before both inserts, so the inserted rows replace what was removed for
        // this paper and these knowledge ids instead of sitting beside it.
        examPaperKnowledgeDiffiDao.delete(map);
        // new Long(paperId) throws NumberFormatException for a null or non-numeric paperId, and it
        // does so after the first delete has already run.
        examPaperKnowledgeDao.deleteByPaperAndKnowledgeId(new Long(paperId), selectedKnowledgeIds);
        // Knowledge rows are inserted before their difficulty rows.
        examPaperKnowledgeDao.insert(listExamPaperKnowledge);
        examPaperKnowledgeDiffiDao.insert(listExamPaperKnowledgeDiffi);
    }

    /**
     * 描述：把List<ExamPaperKnowledgeDiffi>转换为Map
     * 
     * @param listExamPaperKnowledgeDiffi
     * @return
     */
    @Override
    public Map<String, Integer> getExamPaperKnowledgeDiffi(List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi) {
        // Each non-null percentage becomes one entry. For example, knowledgeId 7, typeId 3 and
        // diff2Percent 40 give the entry "7_3_2" -> 40.
        Map<String, Integer> rtnMap = new HashMap<String, Integer>();

        // A null or empty list yields an empty map.
        if (listExamPaperKnowledgeDiffi != null && listExamPaperKnowledgeDiffi.size() > 0) {
            for (int i = 0; i < listExamPaperKnowledgeDiffi.size(); i++) {
                ExamPaperKnowledgeDiffi one = new ExamPaperKnowledgeDiffi();
                one = listExamPaperKnowledgeDiffi.get(i);

                Long knowledgeId = one.getKnowledgeId();
                Long typeId = one.getTypeId();
                Integer diff1Percent = one.getDiff1Percent();
                Integer diff2Percent = one.getDiff2Percent();
                Integer diff3Percent = one.getDiff3Percent();
                Integer diff4Percent = one.getDiff4Percent();
                Integer diff5Percent = one.getDiff5Percent();

                // The type id is the middle key part. Records without a type leave that part
                // empty, which gives a double underscore.
                if (typeId != null) {
                    if (diff1Percent != null) {
                        // Null percentages produce no key at all, so callers must treat a missing
                        // key as "not set". A later record with the same knowledge, type and
                        // difficulty overwrites the earlier value.
                        rtnMap.put(knowledgeId + "_" + typeId + "_1", diff1Percent);
                    }
                    if (diff2Percent != null) {
                        rtnMap.put(knowledgeId + "_" + typeId + "_2", diff2Percent);
                    }
                    if (diff3Percent != null) {
                        rtnMap.put(knowledgeId + "_" + typeId + "_3", diff3Percent);
                    }
                    if (diff4Percent != null) {
                        rtnMap.put(knowledgeId + "_" + typeId + "_4", diff4Percent);
                    }
                    if (diff5Percent != null) {
                        rtnMap.put(knowledgeId + "_" + typeId + "_5", diff5Percent);
                    }
                } else if (typeId == null) {
                    if (diff1Percent != null) {
                        rtnMap.put(knowledgeId + "__1", diff1Percent);
                    }
                    if (diff2Percent != null) {
                        rtnMap.put(knowledgeId + "__2", diff2Percent);
                    }
                    if (diff3Percent != null) {
                        rtnMap.put(knowledgeId + "__3", diff3Percent);
                    }
                    if (diff4Percent != null) {
                        rtnMap.put(knowledgeId + "__4", diff4Percent);
                    }
                    if (diff5Percent != null) {
                        rtnMap.put(knowledgeId + "__5", diff5Percent);
                    }
                }

            }
        }

        return rtnMap;
    }

    /**
     * Looks up the question count (num) of one paper type. The result map holds at most one entry,
     * typeId -> num, and it is empty when no entry in the list matches strTypeId.
     */
    private Map<Long, Integer> getTypeNum(List<ExamPaperType> listPaperTypeInfo, String strTypeId) {
        Map<Long, Integer> mapTypeNum = new HashMap<Long, Integer>();

        if (listPaperTypeInfo != null && listPaperTypeInfo.size() > 0) {
            for (int i = 0; i < listPaperTypeInfo.size(); i++) {
                ExamPaperType one = new ExamPaperType();
                one = listPaperTypeInfo.get(i);
                // Both getTypeId and getNum must be non-null on every entry checked, or toString
                // throws NullPointerException.
                String TYPEID = one.getTypeId().toString();
                String NUM = one.getNum().toString();

                // strTypeId must be non-null. Because of the break, the first matching entry wins
                // when a type appears more than once.
                if (strTypeId.equals(TYPEID)) {
                    mapTypeNum.put(new Long(TYPEID), new Integer(NUM));
                    break;
                }

            }
        }

        return mapTypeNum;
    }

    /**
     * 描述：把List<ExamPaperKnowledgeDiffi>转换为Map 此函数计算某一题型对应的知识点及难度，返回其计算的难度百分比、对应的题数、实有的题数
     * 
     * @param listExamPaperKnowledgeDiffi
     * @return
     */
    @Override
    public Map<String, KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiCountByType(
            List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi,
            List<ExamPaperType> listPaperTypeInfo, String strTypeId,
            Map mapKnowledgeTypeDiff, Map<String, KnowledgeDiffPercentInfo> mapCount,
            Map<String, Long> mapPaperTypeHaveQuesCount, boolean isNeedHaveQuesCount) {
        // This map has one entry for strTypeId, or none if the type is absent from
        // listPaperTypeInfo.
        Map<Long, Integer> mapTypeNum = getTypeNum(listPaperTypeInfo, strTypeId);
        // The list keeps only records of this type plus untyped records. An empty or null
        // strTypeId is mapped to -1 so that only untyped records are kept. Untyped keys never
        // contain "_" + strTypeId + "_", so the loops below skip them.
        List<KnowledgeDiffPercentInfo> listKnowledgeTypePercentBySort = getExamPaperKnowledgeDiffiBySort(
                listExamPaperKnowledgeDiffi,
                new Long(strTypeId != null && !strTypeId.equals("") ? strTypeId : "-1"));
        Map<String, Integer> mapKnowledgeTypeDiffCount = new HashMap<String, Integer>();

        // When counts are not needed the map stays empty, and every haveCount set below is then
        // null.
        if (isNeedHaveQuesCount) {
            // 获取各知识点、题型、难度实有的题数
            mapKnowledgeTypeDiffCount = getKnowledgeTypeDiffCountByAllKnowledge(mapKnowledgeTypeDiff);
        }

        // The pattern "#" prints no fraction digits. temp already holds a whole number because the
        // division below is done in integers.
        DecimalFormat df = new DecimalFormat("#");
        int num = 0;
        double temp = 0d;
        String needNum = "0";

        // An empty strTypeId skips all counting, and mapCount is returned unchanged.
        if (!strTypeId.equals("")) {
            int count = 0;
            // strTypeId must appear in listPaperTypeInfo. Otherwise the map lookup returns null
            // and unboxing it throws NullPointerException.
            num = Integer.valueOf(mapTypeNum.get(new Long(strTypeId)));

            Long haveQuesCount = new Long(0);

            // 先减去该题目类型中已有的题目数
            if (mapPaperTypeHaveQuesCount.containsKey(strTypeId)) {
                haveQuesCount = mapPaperTypeHaveQuesCount.get(strTypeId);
                if (haveQuesCount.intValue() > 0) {
                    num -= haveQuesCount.intValue();
                }
            }

            // Finds the position of the last entry of this type in the sorted list. It stays -1
            // when the type has no entries, and then the loop below writes nothing.
            int lastIndex = -1;
            for (int j = 0; j < listKnowledgeTypePercentBySort.size(); j++) {
                // Typed keys have the form k_t_d, where d is one digit and nothing follows it. So
                // "_3_" only matches keys whose type part is exactly 3 (for example "5_3_1"), not
                // "5_13_1" and not untyped keys like "5__1".
                if (listKnowledgeTypePercentBySort.get(j).getKey().indexOf("_" + strTypeId + "_") != -1) {
                    lastIndex = j;
                }
            }

            // Every entry of this type is either before lastIndex or at it, so needNum is always
            // freshly assigned before it is stored.
            for (int i = 0; i < listKnowledgeTypePercentBySort.size(); i++) {
                KnowledgeDiffPercentInfo one = new KnowledgeDiffPercentInfo();

                one = listKnowledgeTypePercentBySort.get(i);
                String key = one.getKey();

                if (key.indexOf("_" + strTypeId + "_") != -1) {
                    Integer percent = one.getPercent();

                    if (i < lastIndex) {
                        // percent * num is computed in int arithmetic and truncated before it is
                        // widened. For example, percent 33 with num 10 gives 330 / 100 = 3.
                        temp = percent * num / 100;
                        needNum = df.format(temp);
                        count += Integer.parseInt(needNum);
                    } else if (i == lastIndex) {
                        // 最后一个值，计算它该有的值=总数减去其它的值
                        needNum = (num - count) + "";
                    }

                    // 百分比为0
                    if (percent == 0) {
                        // A zero percent forces a count of 0 even for the last entry. In that case
                        // the remainder is not given to any entry, and the counts can sum to less
                        // than num.
                        needNum = "0";
                    }

                    one.setKey(key);
                    one.setNeedNum(new Integer(needNum));// 设置该占多少道
                    // haveCount is null when the counts map has no row for this key, including
                    // when isNeedHaveQuesCount is false.
                    one.setHaveCount(mapKnowledgeTypeDiffCount.get(key));// 设置实有的个数

                    // The key "7_3_2" splits into knowledge 7, type 3 and difficulty 2. Any key of
                    // this type has exactly three parts here.
                    String[] arrayKey = key.split("_");
                    if (arrayKey != null && arrayKey.length == 3) {
                        one.setKnowledgeId(new Long(arrayKey[0]));// 设置知识点ID
                        one.setTypeId(new Long(strTypeId));// 设置题目类型
                        one.setDifficulty(new Integer(arrayKey[2]));// 设置知识点所属难度
                    }

                    // The entry object taken from the sorted list is stored in the caller's map
                    // and changed in place. Later calls for other types add their own keys to the
                    // same map.
                    mapCount.put(key, one);
                }

            }
        }

        // Returns the very map passed in as mapCount, now holding this type's entries as well.
        return mapCount;
    }

    /**
     * 描述：把List<ExamPaperKnowledgeDiffi>转换为Map 此函数按每一题型计算对应的知识点及难度，返回其计算的难度百分比、对应的题数、实有的题数
     * 
     * @param listExamPaperKnowledgeDiffi
     * @return
     */
    @Override
    public Map<String, KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiAutoParam(
            List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi,
            List<ExamPaperType> listPaperTypeInfo,
            Map mapKnowledgeTypeDiff, Map<String, Long> mapPaperTypeHaveQuesCount,
            boolean isNeedHaveQuesCount) {
        // One map is shared across all types, and each call below adds that type's k_t_d entries
        // to it.
        Map<String, KnowledgeDiffPercentInfo> mapCount = new HashMap<String, KnowledgeDiffPercentInfo>();

        // 循环题目类型
        for (int i = 0; i < listPaperTypeInfo.size(); i++) {
            ExamPaperType one = new ExamPaperType();
            one = listPaperTypeInfo.get(i);
            String TYPEID = one.getTypeId().toString();

            // Each pass hands the accumulated map back in. A type listed twice is computed twice,
            // and the second result overwrites the first under the same keys.
            mapCount = getExamPaperKnowledgeDiffiCountByType(listExamPaperKnowledgeDiffi,
                    listPaperTypeInfo, TYPEID, mapKnowledgeTypeDiff, mapCount, mapPaperTypeHaveQuesCount,
                    isNeedHaveQuesCount);
        }

        return mapCount;
    }

    /**
     * 描述：按题型计算知识点及难度的题数后，汇总为每个知识点各难度的应有题数、实有题数
     * 
     * @param listExamPaperKnowledgeDiffi
     * @return
     */
    @Override
    public Map<String, KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiCount(
            List<ExamPaperKnowledge> listExamPaperKnowledge,
            List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi,
            List<ExamPaperType> listPaperTypeInfo, String strTypeId,
            Map mapKnowledgeTypeDiff, Map<String, Long> mapPaperTypeHaveQuesCount,
            boolean isNeedHaveQuesCount) {
        // First pass, identical to getExamPaperKnowledgeDiffiAutoParam: builds the per-type
        // entries keyed k_t_d.
        Map<String, KnowledgeDiffPercentInfo> mapCount = new HashMap<String, KnowledgeDiffPercentInfo>();

        // 获取小计的值
        // 循环题目类型
        for (int i = 0; i < listPaperTypeInfo.size(); i++) {
            ExamPaperType one = new ExamPaperType();
            one = listPaperTypeInfo.get(i);
            String TYPEID = one.getTypeId().toString();

            // The strTypeId parameter of this method is not passed on; each loop pass uses the
            // type id of the current list entry.
            mapCount = getExamPaperKnowledgeDiffiCountByType(listExamPaperKnowledgeDiffi,
                    listPaperTypeInfo, TYPEID, mapKnowledgeTypeDiff, mapCount, mapPaperTypeHaveQuesCount,
                    isNeedHaveQuesCount);
        }

        // 把小计的值转换为汇总的值
        Map<String, KnowledgeDiffPercentInfo> rtnMapCount = new HashMap<String, KnowledgeDiffPercentInfo>();
        // Second pass: for each knowledge point of the paper, per-type counts are summed into one
        // entry per difficulty.
        for (int i = 0; i < listExamPaperKnowledge.size(); i++) {
            ExamPaperKnowledge oneExamPaperKnowledge = new ExamPaperKnowledge();
            oneExamPaperKnowledge = listExamPaperKnowledge.get(i);
            Long knowledgeId = oneExamPaperKnowledge.getKnowledgeId();

            // 难度
            for (int j = 1; j <= 5; j++) {
                int needNum = 0;
                int haveCount = 0;

                // 循环题目类型
                String tempKey = "";
                boolean found = false;
                KnowledgeDiffPercentInfo oneKnowledgeDiffPercentInfo = new KnowledgeDiffPercentInfo();
                for (int k = 0; k < listPaperTypeInfo.size(); k++) {
                    ExamPaperType one = new ExamPaperType();
                    one = listPaperTypeInfo.get(k);
                    String TYPEID = one.getTypeId().toString();

                    // 从计算的汇总中取值
                    tempKey = knowledgeId + "_" + TYPEID + "_" + j;
                    // Paper types that have no per-type entry for this knowledge point and
                    // difficulty are skipped. A summed entry is produced when at least one type in
                    // listPaperTypeInfo has one. With an empty type list, nothing is produced.
                    if (mapCount.containsKey(tempKey)) {
                        found = true;
                        oneKnowledgeDiffPercentInfo = mapCount.get(tempKey);
                        // A null needNum or haveCount counts as zero. For example, knowledge 7 at
                        // difficulty 2 with needNum 4 under type 3 and 2 under type 5 sums to 6.
                        needNum += (oneKnowledgeDiffPercentInfo.getNeedNum() == null ? new Integer(0)
                                : oneKnowledgeDiffPercentInfo.getNeedNum());
                        haveCount += (oneKnowledgeDiffPercentInfo.getHaveCount() == null ? new Integer(0)
                                : oneKnowledgeDiffPercentInfo.getHaveCount());
                    } else {
                        continue;
                    }
                }
                if (found) {
                    // This object is the per-type entry of the last type that has one, taken from mapCount.
                    // Setting the sums and the "__" key here overwrites that per-type entry in
                    // place.
                    oneKnowledgeDiffPercentInfo.setNeedNum(new Integer(needNum));
                    oneKnowledgeDiffPercentInfo.setHaveCount(new Integer(haveCount));
                    oneKnowledgeDiffPercentInfo.setKey(knowledgeId + "__" + j);

                    // Summary keys have an empty type part, for example "7__2".
                    rtnMapCount.put(knowledgeId + "__" + j, oneKnowledgeDiffPercentInfo);
                }

            }
        }

        // Only knowledge points in listExamPaperKnowledge, and only difficulties with at least one
        // per-type entry, appear in the result.
        return rtnMapCount;
    }

    /**
     * 描述：把List<ExamPaperKnowledgeDiffi>转换为按百分比排序的List
     * 
     * @param listExamPaperKnowledgeDiffi
     * @return
     */
    private List<KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiBySort(
            List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi) {
        Map<String, Integer> rtnMap = new HashMap<String, Integer>();
        // Every record expands into five entries, one per difficulty, keyed the same way as
        // getExamPaperKnowledgeDiffi. Unlike that method, entries are made for null percentages
        // too.
        List<KnowledgeDiffPercentInfo> listKnowledgeTypePercent = new ArrayList<KnowledgeDiffPercentInfo>();

        if (listExamPaperKnowledgeDiffi != null && listExamPaperKnowledgeDiffi.size() > 0) {
            for (int i = 0; i < listExamPaperKnowledgeDiffi.size(); i++) {
                ExamPaperKnowledgeDiffi one = new ExamPaperKnowledgeDiffi();
                one = listExamPaperKnowledgeDiffi.get(i);
                KnowledgeDiffPercentInfo keyValue = new KnowledgeDiffPercentInfo();

                Long knowledgeId = one.getKnowledgeId();
                Long typeId = one.getTypeId();
                // A null percentage becomes 0, so every entry has a percent for the sort and for
                // the arithmetic done by callers.
                Integer diff1Percent = ((one.getDiff1Percent() == null)? new Integer(0):one.getDiff1Percent());
                Integer diff2Percent = ((one.getDiff2Percent() == null)?new Integer(0):one.getDiff2Percent());
                Integer diff3Percent = ((one.getDiff3Percent() == null)?new Integer(0):one.getDiff3Percent());
                Integer diff4Percent = ((one.getDiff4Percent() == null)?new Integer(0):one.getDiff4Percent());
                Integer diff5Percent = ((one.getDiff5Percent() == null)?new Integer(0):one.getDiff5Percent());

                if (typeId != null) {
                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_1");
                    keyValue.setPercent(diff1Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_2");
                    keyValue.setPercent(diff2Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_3");
                    keyValue.setPercent(diff3Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_4");
                    keyValue.setPercent(diff4Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_5");
                    keyValue.setPercent(diff5Percent);

                    listKnowledgeTypePercent.add(keyValue);
                } else if (typeId == null) {
                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__1");
                    keyValue.setPercent(diff1Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__2");
                    keyValue.setPercent(diff2Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__3");
                    keyValue.setPercent(diff3Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__4");
                    keyValue.setPercent(diff4Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__5");
                    keyValue.setPercent(diff5Percent);

                    listKnowledgeTypePercent.add(keyValue);
                }

            }
        }
        // 使用自己实现的comparator对list进行排序
        Collections.sort(listKnowledgeTypePercent, new KnowledgeDiffPercentInfo());

        // The list is ordered by whatever compare KnowledgeDiffPercentInfo defines, since the
        // class is used as its own Comparator. A null or empty input yields an empty list.
        return listKnowledgeTypePercent;
    }

    /**
     * 描述：把某一题型（及未指定题型）的List<ExamPaperKnowledgeDiffi>转换为按百分比排序的List
     * 
     * @param listExamPaperKnowledgeDiffi
     * @param l_typeId
     * @return
     */
    private List<KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiBySort(
            List<ExamPaperKnowledgeDiffi> listExamPaperKnowledgeDiffi,Long l_typeId) {
        Map<String, Integer> rtnMap = new HashMap<String, Integer>();
        // Same expansion as the one-argument version, but only records whose type equals l_typeId,
        // plus untyped records, are kept.
        List<KnowledgeDiffPercentInfo> listKnowledgeTypePercent = new ArrayList<KnowledgeDiffPercentInfo>();

        if (listExamPaperKnowledgeDiffi != null && listExamPaperKnowledgeDiffi.size() > 0) {
            for (int i = 0; i < listExamPaperKnowledgeDiffi.size(); i++) {
                ExamPaperKnowledgeDiffi one = new ExamPaperKnowledgeDiffi();
                one = listExamPaperKnowledgeDiffi.get(i);
                KnowledgeDiffPercentInfo keyValue = new KnowledgeDiffPercentInfo();

                Long knowledgeId = one.getKnowledgeId();
                Long typeId = one.getTypeId();
                Integer diff1Percent = ((one.getDiff1Percent() == null)? new Integer(0):one.getDiff1Percent());
                Integer diff2Percent = ((one.getDiff2Percent() == null)?new Integer(0):one.getDiff2Percent());
                Integer diff3Percent = ((one.getDiff3Percent() == null)?new Integer(0):one.getDiff3Percent());
                Integer diff4Percent = ((one.getDiff4Percent() == null)?new Integer(0):one.getDiff4Percent());
                Integer diff5Percent = ((one.getDiff5Percent() == null)?new Integer(0):one.getDiff5Percent());

                // l_typeId must be non-null. Comparing the longValue results compares the numbers
                // rather than the Long object identities.
                if (typeId != null && typeId.longValue()==l_typeId.longValue()) {
                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_1");
                    keyValue.setPercent(diff1Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_2");
                    keyValue.setPercent(diff2Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_3");
                    keyValue.setPercent(diff3Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_4");
                    keyValue.setPercent(diff4Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "_" + typeId + "_5");
                    keyValue.setPercent(diff5Percent);

                    listKnowledgeTypePercent.add(keyValue);
                } else if (typeId == null) {
                    // Untyped records are kept for every l_typeId. The counting loops in
                    // getExamPaperKnowledgeDiffiCountByType filter them out again by key.
                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__1");
                    keyValue.setPercent(diff1Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__2");
                    keyValue.setPercent(diff2Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__3");
                    keyValue.setPercent(diff3Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__4");
                    keyValue.setPercent(diff4Percent);

                    listKnowledgeTypePercent.add(keyValue);

                    keyValue = new KnowledgeDiffPercentInfo();
                    keyValue.setKey(knowledgeId + "__5");
                    keyValue.setPercent(diff5Percent);

                    listKnowledgeTypePercent.add(keyValue);
                }

            }
        }
        // 使用自己实现的comparator对list进行排序
        Collections.sort(listKnowledgeTypePercent, new KnowledgeDiffPercentInfo());

        // The sort order decides which entry of a type comes last, and that entry receives the
        // rounding remainder in getExamPaperKnowledgeDiffiCountByType.
        return listKnowledgeTypePercent;
    }

    /**
     * 描述：根据题目类型、难度，计算每个难度的题数。 返回值:key:TYPEID_DIFFICULTY
     * value:此题目类型中此DIFFICULTY的题目数量
     * 
     * @return
     */
    @Override
    public Map<String, Long> getKnowledgeTypeDiffCount(Map map) {
        // Each DAO row is a map with TYPEID, DIFFICULTY and COUNT entries, all held as strings.
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao.getKnowledgeTypeDiffCount(map);
        Map<String, Long> countMap = new HashMap<String, Long>();
        Map<String, String> one = new HashMap<String, String>();

        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each row must actually be a HashMap, or this cast throws ClassCastException.
                one = (HashMap<String, String>) list.get(i);
                String TYPEID = (one.get("TYPEID") == null ? "" : one.get("TYPEID"));
                String DIFFICULTY = (one.get("DIFFICULTY") == null ? "" : one.get("DIFFICULTY"));
                String COUNT = (one.get("COUNT") == null ? "0" : one.get("COUNT"));
                // A row with TYPEID "3", DIFFICULTY "2" and COUNT "12" gives "3_2" -> 12. A
                // missing id part becomes an empty string, a missing COUNT becomes 0, and rows
                // with the same key overwrite each other. A non-numeric COUNT throws
                // NumberFormatException.
                countMap.put(TYPEID + "_" + DIFFICULTY, new Long(COUNT));
            }
        }

        return countMap;
    }

    /**
     * 描述：计算每个题目类型的题数。 返回值:key:TYPEID value:此题目类型中的题目数量
     * @return
     */
    @Override
    public Map<Long, Long> getKnowledgeTypeCount(Map map) {
        // Each row carries TYPEID and COUNT as strings, and the result map is keyed by the numeric
        // type id.
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao.getKnowledgeTypeCount(map);
        Map<Long, Long> countMap = new HashMap<Long,Long>();

        if (list != null && list.size() != 0) {
            Map<String, String> one = new HashMap<String,String>();
            for (int i = 0; i < list.size(); i++) {
                one = (HashMap<String, String>) list.get(i);
                String TYPEID = (one.get("TYPEID") == null ? "" : one.get("TYPEID"));
                String COUNT = (one.get("COUNT") == null ? "0" : one.get("COUNT"));
                // A missing TYPEID becomes "", and new Long("") throws NumberFormatException, so
                // every row needs a numeric TYPEID.
                countMap.put(new Long(TYPEID), new Long(COUNT));
            }
        }

        return countMap;
    }
    
    /**
     * 描述：根据知识点、知识点所属题目类型、知识点所属难度，计算每个难度的题数。 返回值:key:KNOWLEDGEID_TYPEID_DIFFICULTY
     * value:对应知识点中此DIFFICULTY中的题目数量
     * 
     * @return
     */
    @Override
    public Map<String, Integer> getKnowledgeTypeDiffCountByAllKnowledge(Map map) {
        // The returned list is used without a null check, so this DAO call must return a list,
        // which may be empty.
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao
                .getKnowledgeTypeDiffCountByAllKnowledge(map);
        Map<String, Integer> countMap = new HashMap<String, Integer>();
        Map<String, String> one = new HashMap<String, String>();

        for (int i = 0; i < list.size(); i++) {
            one = (HashMap<String, String>) list.get(i);
            String KNOWLEDGEID = (one.get("KNOWLEDGEID") == null ? "" : one.get("KNOWLEDGEID"));
            String TYPEID = (one.get("TYPEID") == null ? "" : one.get("TYPEID"));
            String DIFFICULTY = (one.get("DIFFICULTY") == null ? "" : one.get("DIFFICULTY"));
            String COUNT = (one.get("COUNT") == null ? "0" : one.get("COUNT"));
            // Keys use the same KNOWLEDGEID_TYPEID_DIFFICULTY form as the per-type entries, so
            // getExamPaperKnowledgeDiffiCountByType can look up each entry's haveCount by its own
            // key.
            countMap.put(KNOWLEDGEID + "_" + TYPEID + "_" + DIFFICULTY, new Integer(COUNT));
        }

        return countMap;
    }

    /**
     * 描述：统计试卷中知识点所占百分比 返回值:key:KNOWLEDGEID_   如:7665212340880885741_  value:百分比
     * @param paperId
     * @param fullMark
     * @return
     */
    @Override
    public Map<String, Double> staticPaperKnowledgePercent(Long paperId, String fullMark) {
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao.staticPaperKnowledgePercent(paperId);
        
        // fullMark must be a parsable number, and it is the denominator for every knowledge point.
        double sumScore = Double.parseDouble(fullMark);
        Map<String, Double> rtnMap = new HashMap<String, Double>();

        if (list != null) {
            DecimalFormat df = new DecimalFormat("#.#");
            
            for (int i = 0; i < list.size(); i++) {
                Map<String, String> one = new HashMap<String, String>();
                one = list.get(i);
                String knowledgeId = one.get("KNOWLEDGEID").toString();
                String score = (one.get("SCORE") == null ? "0" : one.get("SCORE").toString());
                // A score of 10 with fullMark 150 gives 6.666..., which is formatted as "6.7" and
                // read back as 6.7.
                double percent = (Double.parseDouble(score) * 100) / sumScore;
                // Formatting with "#.#" and parsing the text back rounds the stored value to at
                // most one decimal place.
                rtnMap.put(knowledgeId + "_", new Double(df.format(percent)));
            }
        }
        return rtnMap;
    }
    
    /**
     * 描述：统计试卷中知识点所占百分比 返回值:key:KNOWLEDGEID_   如:7665212340880885741_  value:百分比
     * @param paperId
     * @return
     */
    @Override
    public Map<String, Double> staticPaperKnowledgeDiffPercent(Long paperId) {
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao.staticPaperKnowledgePercent(paperId);

        double sumScore = 0d;
        Map<String, Double> rtnMap = new HashMap<String, Double>();

        if (list != null) {
            DecimalFormat df = new DecimalFormat("#.#");

            for (int i = 0; i < list.size(); i++) {
                Map<String, String> one = new HashMap<String, String>();
                one = list.get(i);
                String score = (one.get("SCORE") == null ? "0" : one.get("SCORE").toString());
                // First pass: the denominator is the sum of all returned scores, not a full mark
                // passed in by the caller.
                sumScore += Double.parseDouble(score);
            }

            // A zero total is replaced by 1 to avoid dividing by zero; every score is then 0 as
            // well, so each percentage comes out as 0.
            if (Math.abs(sumScore - 0) < 1e-10) {
                sumScore = 1;
            }

            for (int i = 0; i < list.size(); i++) {
                Map<String, String> one = new HashMap<String, String>();
                one = list.get(i);
                String knowledgeId = one.get("KNOWLEDGEID").toString();
                String score = (one.get("SCORE") == null ? "0" : one.get("SCORE").toString());
                // Scores of 30 and 10 give a total of 40, so the percentages are 75.0 and 25.0.
                double percent = (Double.parseDouble(score) * 100) / sumScore;
                rtnMap.put(knowledgeId + "_", new Double(df.format(percent)));
            }
        }
        return rtnMap;
    }

    /**
     * 描述：统计试卷中知识点所占百分比 返回值:key:KNOWLEDGEID_TYPEID  value:百分比
     * @param paperId
     * @return
     */
    @Override
    public Map<String, Double> staticPaperTypeKnowledgeDiffPercent(Long paperId) {
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao.staticPaperTypeKnowledgePercent(paperId);

        Map<String, Double> rtnMap = new HashMap<String, Double>();

        if (list != null) {
            DecimalFormat df = new DecimalFormat("#.#");

            for (int i = 0; i < list.size(); i++) {
                Map<String, String> one = new HashMap<String, String>();
                one = list.get(i);
                String knowledgeId = one.get("KNOWLEDGEID").toString();
                String typeId = one.get("TYPEID").toString();
                String score = (one.get("SCORE") == null ? "0" : one.get("SCORE").toString());
                double sumScore = 0d;
                // The inner loop sums the scores of every row that shares this row's TYPEID, so
                // each percentage is relative to its own type. This costs one full scan per row.
                for (int j = 0; j < list.size(); j++) {
                    Map<String, String> oneMap = new HashMap<String, String>();
                    oneMap = list.get(j);
                    String typeId1 = oneMap.get("TYPEID").toString();
                    
                    if (typeId1.equals(typeId)) {
                        String score1 = (oneMap.get("SCORE") == null ? "0" : oneMap.get("SCORE").toString());
                        sumScore += Double.parseDouble(score1);
                    }
                }

                double percent = 0d;
                
                // A type whose scores total zero gets 0 percent for each of its knowledge points.
                if (Math.abs(sumScore - 0) < 1e-10) {
                    percent = 0;
                } else {
                    percent = (Double.parseDouble(score) * 100) / sumScore;
                }
                // Under type 3, knowledge 7 with score 6 and knowledge 8 with score 4 give "7_3"
                // -> 60.0 and "8_3" -> 40.0.
                rtnMap.put(knowledgeId + "_" + typeId, new Double(df.format(percent)));
            }
        }
        return rtnMap;
    }

    /**
     * 描述：统计试卷中知识点所占百分比 返回值:key:KNOWLEDGEID_TYPEID  value:百分比
     * 
     * @param paperId
     * @param listPaperTypeInfo
     * @return
     */
    @Override
    public Map<String, Double> staticPaperTypeKnowledgePercent(Long paperId,
            List<Map<String, String>> listPaperTypeInfo) {
        List<Map<String, String>> list = examPaperKnowledgeDiffiDao.staticPaperTypeKnowledgePercent(paperId);

        Map<String, Double> rtnMap = new HashMap<String, Double>();

        if (list != null) {
            DecimalFormat df = new DecimalFormat("#.#");

            double sumScore = 0d;// 获取某一题型的分数，这里是获取各题型的每题分数乘以题数
            
            Map<String, Double> mapTypeSumScore = new HashMap<String, Double>();// 定义题目类型所对应的分数
            // Builds a type total from the paper's type settings instead of from the question
            // rows: the number of questions times the score per question.
            for (int i = 0; i < listPaperTypeInfo.size(); i++) {
                Map one = new HashMap();
                one = listPaperTypeInfo.get(i);
                String typeId = one.get("TYPEID").toString();
                // A non-null SCORE must be a Double object, or this cast throws
                // ClassCastException.
                Double score = (one.get("SCORE") == null ? new Double(0) : (Double) one.get("SCORE"));
                String num = (one.get("NUM") == null ? "0" : one.get("NUM").toString());
                // NUM "10" with SCORE 2.0 gives a type total of 20.0. A row scoring 5 under that
                // type then gets 25.0 percent.
                sumScore = Double.parseDouble(num) * score;
                mapTypeSumScore.put(typeId, new Double(sumScore));
            }

            for (int i = 0; i < list.size(); i++) {
                Map<String, String> one = new HashMap<String, String>();
                one = list.get(i);
                String knowledgeId = one.get("KNOWLEDGEID").toString();
                String typeId = one.get("TYPEID").toString();
                String score = (one.get("SCORE") == null ? "0" : one.get("SCORE").toString());

                // Every TYPEID in the question rows must appear in listPaperTypeInfo, or the
                // lookup returns null and unboxing it throws NullPointerException.
                sumScore = mapTypeSumScore.get(typeId);

                double percent = 0d;
                
                if (Math.abs(sumScore - 0) < 1e-10) {
                    percent = 0;
                } else {
                    percent = (Double.parseDouble(score) * 100) / sumScore;
                }
                rtnMap.put(knowledgeId + "_" + typeId, new Double(df.format(percent)));
            }
        }
        return rtnMap;
    }

    /**
     * 描述：返回某一试卷的知识点、难度、题目类型列表
     * 
     * @param paperId
     * @return
     */
    @Override
    public List<Map<String, String>> getPaperQuestionKnowledgeList(Long paperId) {
        // Returns the DAO's rows as they are, with no conversion.
        return examPaperKnowledgeDiffiDao.getPaperQuestionKnowledgeList(paperId);
    }

    /**
     * 描述：删除试卷中的题目引起的知识点数据
     * 
     * @param paperId
     * @param knowledgeId
     * @return
     */
    @Override
    public boolean txDeleteOneKnowledge(Long paperId, Long knowledgeId) {
        // Unlike txInsert, no typeId is put into the delete parameters.
        Map map = new HashMap();
        map.put("paperId", paperId);
        map.put("knowledgeIds", knowledgeId);
        examPaperKnowledgeDiffiDao.delete(map);
        // The knowledge id is passed as a string, in the same parameter form txInsert uses for its
        // id list.
        examPaperKnowledgeDao.deleteByPaperAndKnowledgeId(paperId, knowledgeId + "");
        // Returns true whenever both deletes return normally; a failing DAO call throws instead.
        return true;
    }

    /**
     * 描述：删除试卷中的所有知识点难度数据
     * 
     * @param paperId
     */
    @Override
    public void deleteByPaper(Long paperId) {
        // Only paperId is given, and only the difficulty DAO is called, so the paper-to-knowledge
        // rows are not removed here.
        Map map = new HashMap();
        map.put("paperId", paperId);
        examPaperKnowledgeDiffiDao.delete(map);
    }

}
