/*
 * Holds one spreadsheet row of a question import, mapped by EasyExcel column headers, and turns it
 * into a question business object. getChoices and setChoices pack the eleven option columns into
 * an ordered list and unpack them again. convert resolves the type id or name through the type
 * service. It then builds options, blanks or a plain answer from the type's basic category and
 * fills default difficulty, difference, coginze and validity dates.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.exam.enums.ExamQuestionCognizeEnum;
import com.lorlanor.prd.exam.enums.ExamQuestionDifferenceEnum;
import com.lorlanor.prd.exam.enums.ExamQuestionDiffiEnum;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionBlankDTO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionChoiceDTO;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionUtil;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Data
@ApiModel("Excel试题导入BO")
public class ExamQuestionImpBO extends BaseExcelModel {

    /**
     * The header text is the same marker that isShouldIgnore compares against, and order 0 places
     * this column first.
     */
    @ExcelProperty(value = "导入忽略", order = 0)
    private String ignore;

    /**
     * Not read from the sheet; when a caller sets it, convert uses it in preference to typeName.
     */
    @ExcelIgnore
    private Long typeId;

    @ExcelProperty("题型*")
    private String typeName;

    @ExcelProperty("题干*")
    private String content;

    @ExcelProperty("答案*")
    private String answer;

    @ExcelProperty("分值")
    private String score;

    @ExcelProperty("试题难度")
    private String difficulty;

    @ExcelProperty("知识点")
    private String knowledges;

    @ExcelProperty("标签")
    private String tags;

    @ExcelProperty("试题解析")
    private String detailanswer;

    @ExcelProperty("选项A")
    private String choiceA;
    @ExcelProperty("选项B")
    private String choiceB;
    @ExcelProperty("选项C")
    private String choiceC;
    @ExcelProperty("选项D")
    private String choiceD;
    @ExcelProperty("选项E")
    private String choiceE;
    @ExcelProperty("选项F")
    private String choiceF;
    @ExcelProperty("选项G")
    private String choiceG;
    @ExcelProperty("选项H")
    private String choiceH;
    @ExcelProperty("选项I")
    private String choiceI;
    @ExcelProperty("选项J")
    private String choiceJ;
    @ExcelProperty("选项K")
    private String choiceK;

    /**
     * Collects options A to K in order, trimmed, and stops at the first null or blank one, so a
     * gap ends the list: A="x", B="", C="y" yields ["x"]. The list index later maps to an answer
     * letter.
     */
    public List<String> getChoices() {
        List<String> choices = new ArrayList<>();
        String arr[] = {choiceA, choiceB, choiceC, choiceD, choiceE, choiceF, choiceG,
            choiceH, choiceI, choiceJ, choiceK};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == null || arr[i].trim().isEmpty()) {
                break;
            }
            choices.add(arr[i].trim());
        }
        return choices;
    }

    /**
     * Assigns list items to A, B, C and onward by position; a null list changes nothing, and
     * fields past the list's size keep their previous values. The list may hold at most eleven
     * items, since funcs has no setter at index 11.
     */
    public void setChoices(List<String> choices) {
        List<BiConsumer<ExamQuestionImpBO, String>> funcs = new ArrayList<>();
        funcs.add(ExamQuestionImpBO::setChoiceA);
        funcs.add(ExamQuestionImpBO::setChoiceB);
        funcs.add(ExamQuestionImpBO::setChoiceC);
        funcs.add(ExamQuestionImpBO::setChoiceD);
        funcs.add(ExamQuestionImpBO::setChoiceE);
        funcs.add(ExamQuestionImpBO::setChoiceF);
        funcs.add(ExamQuestionImpBO::setChoiceG);
        funcs.add(ExamQuestionImpBO::setChoiceH);
        funcs.add(ExamQuestionImpBO::setChoiceI);
        funcs.add(ExamQuestionImpBO::setChoiceJ);
        funcs.add(ExamQuestionImpBO::setChoiceK);
        for (int i = 0; choices != null && i < choices.size(); i++) {
            String choice = choices.get(i);
            funcs.get(i).accept(this, choice);
        }
    }

    /**
     * 该试题导入数据是否应该忽略
     */
    public boolean isShouldIgnore() {
        // Exact match with no trimming, so a cell with surrounding spaces is not ignored.
        return "导入忽略".equals(ignore);
    }

    /**
     * The target class needs an accessible no-argument constructor; reflection failures are
     * rethrown unchecked.
     */
    public static <T extends ExamQuestionBO> T convert(ExamQuestionImpBO impBO, Class<T> targetClazz) {
        Long typeId = null;
        // A known id wins; the name is looked up only when it is empty.
        if (impBO.getTypeId() != null) {
            typeId = impBO.getTypeId();
            if (StringUtils.isEmpty(impBO.getTypeName())) {
                impBO.setTypeName(SpringUtil.getBean(IExamQuestiontypePlusService.class).getTypename(typeId));
            }
        } else {
            typeId = SpringUtil.getBean(IExamQuestiontypePlusService.class).getTypeid(impBO.getTypeName());
        }
        // 暂不考虑知识点和标签

        ExamQuestionBO bo = null;
        try {
            bo = targetClazz.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        bo.setContent(impBO.getContent());
        bo.setTypeId(typeId);
        // An empty score becomes null; non-numeric text makes the Double constructor throw
        // NumberFormatException.
        bo.setScore(StringUtils.isEmpty(impBO.getScore()) ? null : new Double(impBO.getScore()));
        boolean isChoiceQues = ExamQuestionUtil.isChoiceQuestion(typeId);
        boolean isFillQues = ExamQuestiontypeEnum.getBasicType(typeId) == 4;
        // Basic type 3 with no option columns builds a two-option pair from the answer word and
        // checks the matching one. For example, answer "错" gives [对 unchecked, 错 checked]. An
        // answer outside the three pairs leaves an empty option list.
        if (ExamQuestiontypeEnum.getBasicType(typeId) == 3 && CollectionUtils.isEmpty(impBO.getChoices())) {
            String answer = impBO.getAnswer();
            List<ExamQuestionChoiceDTO> choiceDTOS = new ArrayList<>();
            if ("对".equals(answer) || "错".equals(answer)) {
                choiceDTOS.add(new ExamQuestionChoiceDTO("对", "对".equals(answer)));
                choiceDTOS.add(new ExamQuestionChoiceDTO("错", "错".equals(answer)));
            } else if ("正确".equals(answer) || "错误".equals(answer)) {
                choiceDTOS.add(new ExamQuestionChoiceDTO("正确", "正确".equals(answer)));
                choiceDTOS.add(new ExamQuestionChoiceDTO("错误", "错误".equals(answer)));
            } else if ("是".equals(answer) || "否".equals(answer)) {
                choiceDTOS.add(new ExamQuestionChoiceDTO("是", "是".equals(answer)));
                choiceDTOS.add(new ExamQuestionChoiceDTO("否", "否".equals(answer)));
            }
            bo.setChoices(choiceDTOS);
        } else if (isChoiceQues) {
            List<ExamQuestionChoiceDTO> choiceDTOS = new ArrayList<>();
            List<String> choiceTitles = impBO.getChoices();
            String answer = impBO.getAnswer();
            // Upper-casing lets lowercase letters such as "ac" match.
            if (answer != null) {
                answer = answer.toUpperCase();
            }
            for (int i = 0; choiceTitles != null && i < choiceTitles.size(); i++) {
                ExamQuestionChoiceDTO dto = new ExamQuestionChoiceDTO();
                dto.setTitle(choiceTitles.get(i));
                // Index i becomes a letter, for example i=2 gives "C". An option is checked when
                // the answer contains its letter anywhere, so "AC" checks A and C; letters beyond
                // the listed options have no effect.
                String abc = "" + (char) ('A' + i);
                dto.setChecked(answer != null && answer.indexOf(abc) >= 0);
                choiceDTOS.add(dto);
            }
            bo.setChoices(choiceDTOS);
        } else if (isFillQues) {
            List<ExamQuestionBlankDTO> blankDTOS = new ArrayList<>();
            String answer = impBO.getAnswer();
            // "##" separates blanks and "|" separates accepted answers for one blank, escaped
            // because split takes a regex. For example, "red|crimson##7" gives blank one {red,
            // crimson} and blank two {7}. A blank answer gives an empty blank list.
            String blanks[] = answer != null && !answer.trim().isEmpty() ? answer.split("##") : null;
            for (int i = 0; blanks != null && i < blanks.length; i++) {
                ExamQuestionBlankDTO dto = new ExamQuestionBlankDTO();
                dto.setAnswers(blanks[i].split("\\|"));
                blankDTOS.add(dto);
            }
            bo.setBlanks(blankDTOS);
        } else if (ExamQuestiontypeEnum.getBasicType(typeId) == 5) {
            // Basic type 5 keeps the answer text unchanged; other types not matched above set no
            // answer, options or blanks.
            bo.setAnswer(impBO.getAnswer());
        }

        bo.setDifficulty(ExamQuestionDiffiEnum.getValueByName(impBO.getDifficulty()));
        // When the lookup gives null, as for an empty or unrecognised name, the center difficulty
        // is used.
        if (bo.getDifficulty() == null) {
            bo.setDifficulty(ExamQuestionDiffiEnum.DIFFI_CENTER.getValue());
        }
        // Difference and coginze ignore the row and always take fixed defaults.
        bo.setDifference(ExamQuestionDifferenceEnum.DIFFERENCE_CENTER.getValue());
        bo.setCoginze(ExamQuestionCognizeEnum.COGNIZE_KNOW.getValue());
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, and the time-of-day fields keep the current instant's
        // values.
        calendar.set(2075, 9, 15);
        bo.setEffectivedate(new Date());
        bo.setExpirydate(calendar.getTime());
        bo.setDetailanswer(impBO.getDetailanswer());
        // The unchecked cast holds because bo was created from targetClazz.
        return (T) bo;
    }
}
