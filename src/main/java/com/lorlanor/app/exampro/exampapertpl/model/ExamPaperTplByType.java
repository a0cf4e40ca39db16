/*
 * Builds question blocks for each question type only, with no split by difficulty or knowledge
 * point. The blocks are stored on the qtype. When getByQBPercent() is exactly 1, the qtype's
 * getQuestionnumExceptMust() count is divided among the banks by their percentages, one block per
 * bank. Otherwise a single block holds the whole count and every bank id. Each call replaces the
 * qtype's block list.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperTplByType extends AbstractExamPaperTpl {

    @Override
    public void buildBlocks() {
        // Returns before changing anything when banks or types are null or empty.
        if (this.getQbanks() == null || this.getQbanks().isEmpty())
            return;
        if (this.getQtypes() == null || this.getQtypes().isEmpty())
            return;
        //是否按照题库的比例
        Integer byQBPercent = this.getByQBPercent();
        if ((byQBPercent != null) && (byQBPercent.intValue() == 1)) {
            for (int i = 0; i < qtypes.size(); i++) {
                //按照题库的比例
                List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();

                ExamPaperTplQType qt = qtypes.get(i);

                // A null count is treated as zero, and leftNum starts from it for the bank loop.
                int qtQuestionnum = (qt.getQuestionnumExceptMust() == null) ? 0 : qt.getQuestionnumExceptMust().intValue();

                //当前剩余的题目数量
                int leftNum = qtQuestionnum;

                // Every bank gets a block for this qtype, including banks whose share ends up as
                // 0.
                for (int j = 0; j < qbanks.size(); j++) {
                    ExamPaperTplBlock block = new ExamPaperTplBlock();
                    //该题库分配的
                    int num = (qbanks.get(j).getPercent() == null) ? 0 : (int) Math.round(qtQuestionnum * qbanks.get(j).getPercent().intValue() / 100d);
                    // Each bank gets at least 1, capped at the remainder, and the last bank with a
                    // percent takes the rest. Example: 7 questions at 50/50 give round(3.5)=4, then
                    // 3 for the last bank.
                    if (num < 1) {
                        num = 1;
                    }
                    // With 0 questions, the minimum of 1 is capped back to 0 here.
                    if (num > leftNum) {
                        num = leftNum;
                    }

                    //最后一个有比例的题库，剩余的全部给他
                    if (noPercentAfter(j)) {
                        num = leftNum;
                    }

                    // Runs after the last-bank rule, so a bank with no positive percent gets 0 and
                    // the rest goes to the last bank with one.
                    if ((qbanks.get(j).getPercent() == null) || qbanks.get(j).getPercent().intValue() <= 0) {
                        num = 0;
                    }

                    leftNum = leftNum - num;
                    // Each block names one bank, and its key joins the qtype id and the bank id.
                    block.setQbankIds(qbanks.get(j).getQbankId().toString());
                    block.setQbankIdList(ExamPaperTplQBank.getQBankIdList(qbanks.get(j)));
                    block.setQuestionnum(num);
                    block.setScore(qt.getScore());
                    block.setQtypeId(qt.getQtypeId());
                    block.setKey("block_qtype_" + qt.getQtypeId() + "_qbank" + qbanks.get(j).getQbankId().toString());
                    blocks.add(block);
                }
                //设置小块序列
                qt.setBlocks(blocks);
            }
        } else {
            for (int i = 0; i < qtypes.size(); i++) {
                ExamPaperTplQType qt = qtypes.get(i);
                ExamPaperTplBlock block = new ExamPaperTplBlock();
                block.setQtypeId(qt.getQtypeId());
                // The Integer is passed through unchanged, so a null count stays null here; the
                // bank branch turns it into 0 instead.
                block.setQuestionnum(qt.getQuestionnumExceptMust());
                block.setScore(qt.getScore());
                block.setQbankIds(ExamPaperTplQBank.getQBankIds(qbanks));
                block.setQbankIdList(ExamPaperTplQBank.getQBankIdList(qbanks));
                List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();
                //设置key
                block.setKey("block_qtype_" + qt.getQtypeId());
                blocks.add(block);
                // The new one-element list replaces whatever blocks the qtype held before.
                qt.setBlocks(blocks);
            }
        }
    }

}
