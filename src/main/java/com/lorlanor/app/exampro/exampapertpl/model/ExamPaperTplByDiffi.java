/*
 * Splits each question type's count by difficulty level and then builds blocks from the result. It
 * reads the inherited qtypes and qbanks and gives each qtype a fresh five-slot difficulty array,
 * with one block list per slot. When getByQBPercent() is exactly 1, each difficulty's count is
 * divided among the banks by percentage, one block per bank. Otherwise each difficulty gets one
 * block that carries its whole count and every bank id. The method overwrites the difficulties
 * already on each qtype, so calling it again rebuilds them from the current counts.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperTplByDiffi extends AbstractExamPaperTpl {

    @Override
    public void buildBlocks() {

        // Returns before touching any qtype when banks or types are null or empty, so existing
        // difficulties and blocks stay as they are.
        if (this.getQbanks() == null || this.getQbanks().isEmpty())
            return;
        if (this.getQtypes() == null || this.getQtypes().isEmpty())
            return;

        //是否按照题库的比例
        Integer byQBPercent = this.getByQBPercent();
        // Only the exact value 1 selects the bank split; null or any other value takes the
        // single-block branch.
        if ((byQBPercent != null) && (byQBPercent.intValue() == 1)) {
            //把题目按照类型、按照难度生成小块...
            for (int i = 0; i < qtypes.size(); i++) {
                ExamPaperTplQType qt = qtypes.get(i);
                // Slot j holds difficulty j+1, so the levels run 1 to 5 in order.
                qt.setDifficulties(new ExamPaperTplDifficulty[5]);
                for (int j = 0; j < qt.getDifficulties().length; j++) {
                    ExamPaperTplDifficulty diff = new ExamPaperTplDifficulty(j + 1);
                    diff.setQuestionnum(qt.getQuestionnumByDiff(j + 1));
                    qt.getDifficulties()[j] = diff;
                    //按照题库的比例...
                    List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();

                    // A null count for this difficulty is treated as zero, and leftNum starts from
                    // it for the bank loop below.
                    int qtQuestionnum = (diff.getQuestionnum() == null) ? 0 : diff.getQuestionnum().intValue();

                    //当前剩余的题目数量
                    int leftNum = qtQuestionnum;

                    for (int k = 0; k < qbanks.size(); k++) {
                        ExamPaperTplBlock block = new ExamPaperTplBlock();
                        //该题库分配的
                        int num = (qbanks.get(k).getPercent() == null) ? 0 : (int) Math.round(qtQuestionnum * qbanks.get(k).getPercent().intValue() / 100d);
                        // The share is rounded to the nearest whole number and is at least 1. For
                        // example, 10 questions at 25% give round(2.5)=3, and 3 questions at 10%
                        // give round(0.3)=0, which is raised to 1. With 0 questions the 1 is then
                        // capped back to 0 by the remainder check.
                        if (num < 1) num = 1;

                        //不超过剩余的题目数量
                        if (num > leftNum)
                            num = leftNum;

                        //最后一个有比例的题库全部给他
                        if (noPercentAfter(k))
                            num = leftNum;

                        //比例为空或不大于0时不分配
                        if ((qbanks.get(k).getPercent() == null) || qbanks.get(k).getPercent().intValue() <= 0)
                            num = 0;
                        // The zero rule runs after the last-bank rule. So a bank with no positive
                        // percent takes nothing, and the remainder goes to the last bank with one.
                        leftNum = leftNum - num;
                        // Each block in this branch names a single bank. Its key joins the qtype
                        // id, the difficulty and the bank id.
                        block.setQbankIds(qbanks.get(k).getQbankId().toString());
                        block.setQbankIdList(ExamPaperTplQBank.getQBankIdList(qbanks.get(k)));
                        block.setQuestionnum(num);
                        block.setScore(qt.getScore());
                        block.setDifficulty(diff.getDiff());
                        block.setQtypeId(qt.getQtypeId());
                        block.setKey("block_qtype_" + qt.getQtypeId() + "_diff" + diff.getDiff() + "_qbank" + qbanks.get(k).getQbankId().toString());
                        blocks.add(block);
                    }
                    diff.setBlocks(blocks);
                }
            }
        } else {
            //把题目按照类型、按照难度生成小块...
            for (int i = 0; i < qtypes.size(); i++) {
                ExamPaperTplQType qt = qtypes.get(i);

                qt.setDifficulties(new ExamPaperTplDifficulty[5]);

                for (int j = 0; j < qt.getDifficulties().length; j++) {

                    ExamPaperTplDifficulty diff = new ExamPaperTplDifficulty(j + 1);

                    diff.setQuestionnum(qt.getQuestionnumByDiff(j + 1));

                    qt.getDifficulties()[j] = diff;
                    // Every difficulty gets exactly one block, even when its count is zero or
                    // null.
                    List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();
                    ExamPaperTplBlock block = new ExamPaperTplBlock();
                    block.setQtypeId(qt.getQtypeId());
                    // The Integer is passed through unchanged, so a null count stays null here;
                    // the bank branch turns it into 0 instead.
                    block.setQuestionnum(diff.getQuestionnum());
                    block.setScore(qt.getScore());
                    block.setQbankIds(ExamPaperTplQBank.getQBankIds(qbanks));
                    block.setQbankIdList(ExamPaperTplQBank.getQBankIdList(qbanks));
                    block.setDifficulty(diff.getDiff());
                    blocks.add(block);

                    // The key is set after the block is added, which is fine because the list
                    // holds the same object.
                    block.setKey("block_qtype_" + qt.getQtypeId() + "_diff" + diff.getDiff());

                    diff.setBlocks(blocks);
                }
            }
        }
    }
}
