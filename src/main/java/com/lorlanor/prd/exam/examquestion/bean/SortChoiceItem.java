/*
 * Pairs an option value with its position for ordering questions. getAnswer sorts a list by
 * position and emits the values as a JSON array, which serves as the stored answer.
 */
package com.lorlanor.prd.exam.examquestion.bean;

import com.alibaba.fastjson.JSONArray;
import com.lorlanor.common.util.ListUtil;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
public class SortChoiceItem implements Comparable<SortChoiceItem>{
    private int orderNum;
    private int choiceVal;

    /**
     * Sorts the caller's list in place, ascending by orderNum. For example, (2,30), (0,10), (1,20)
     * gives "[10,20,30]". A null or empty list yields an empty string rather than "[]".
     */
    public static  String getAnswer(List<SortChoiceItem> items){
        if (ListUtil.isNullorEmpty(items)){
            return "";
        }
        Collections.sort(items);
        JSONArray array = new JSONArray();
        for (SortChoiceItem item:items) {
            array.add(item.getChoiceVal());
        }
        return array.toString();
    }

    //升序排列
    @Override
    public int compareTo(SortChoiceItem o) {
        // Collections.sort is stable, so items with equal orderNum keep their input order in the
        // answer.
        return Integer.valueOf(orderNum).compareTo(o.orderNum);
    }

    public SortChoiceItem() {
    }

    public SortChoiceItem(int orderNum, int choiceVal) {
        this.orderNum = orderNum;
        this.choiceVal = choiceVal;
    }
}
