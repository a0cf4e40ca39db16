/*
 * Builds question blocks for each question type, keyed by knowledge point and difficulty level 1
 * to 5. For every entry returned by getKnowledgeDifficulties(), it makes five blocks, one per
 * level, and stores them on that entry. When getByQBPercent() is exactly 1, the five
 * getDiffNPercent values are percentages of the qtype's getQuestionnumExceptMust() count.
 * Leftovers from rounding are then added to the last block that received a share. In the other
 * branch the same five values are used as absolute counts, capped at what remains. Every block
 * carries all bank ids and the one knowledge id of its entry.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperTplByKnowDiffi extends AbstractExamPaperTpl {

    /**
     * {@inheritDoc}
     */
    @Override
    public void buildBlocks() {

        // Returns before changing anything when banks or types are null or empty.
        if (this.getQbanks() == null || this.getQbanks().isEmpty())
            return;
        if (this.getQtypes() == null || this.getQtypes().isEmpty())
            return;

        //是否按照题库的比例
        Integer byQBPercent = this.getByQBPercent();
        // Only the exact value 1 selects percentage mode; null or any other value treats the five
        // values as counts.
        if ((byQBPercent != null) && (byQBPercent.intValue() == 1)) {
            //把题目按照类型、按照知识点、按照难度生成小块...
            for (int i = 0; i < qtypes.size(); i++) {

                ExamPaperTplQType qt = qtypes.get(i);

                // This list is iterated without a null check, so every qtype needs a non-null
                // knowledge-difficulty list.
                List<ExamPaperTplKnowDifficulty> knowDiffs = qt.getKnowDifficulties();

                //按照知识点的比例 那么题目数量是qt.getQuestionnumExceptMust
                int qtQuestionnum = (qt.getQuestionnumExceptMust() == null) ? 0 : qt.getQuestionnumExceptMust().intValue();
                //当前剩余的题目
                int leftNum = qtQuestionnum;
                //记录最后一个不为空的
                ExamPaperTplBlock lastBlock = null;

                // leftNum and lastBlock are shared by all knowledge points of this qtype.
                // Percentages are therefore taken from the qtype total, not from a per-knowledge
                // count.
                for (int j = 0; j < knowDiffs.size(); j++) {

                    ExamPaperTplKnowDifficulty knowDiff = knowDiffs.get(j);

                    List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();
                    // Index k reads getDiff(k+1)Percent and produces the block for difficulty k+1.
                    for (int k = 0; k < 5; k++) {
                        Integer diffPercent = null;
                        ExamPaperTplBlock block = new ExamPaperTplBlock();
                        //每一个题目难度上的百分比
                        if (k == 0)
                            diffPercent = knowDiff.getDiff1Percent();
                        else if (k == 1)
                            diffPercent = knowDiff.getDiff2Percent();
                        else if (k == 2)
                            diffPercent = knowDiff.getDiff3Percent();
                        else if (k == 3)
                            diffPercent = knowDiff.getDiff4Percent();
                        else if (k == 4)
                            diffPercent = knowDiff.getDiff5Percent();

                        //表示该占比无
                        int num = 0;
                        // Only positive percentages take questions. For example, 20 questions at
                        // 15% give round(3.0)=3, and at 2% give round(0.4)=0, which is raised to
                        // 1. The share is then capped at leftNum, so it can be 0 once the total is
                        // used up.
                        if ((diffPercent != null) && diffPercent.intValue() > 0) {
                            //四舍五入的题目数...
                            num = (int) Math.round(qtQuestionnum * diffPercent.intValue() / 100d);

                            if (num < 1)
                                num = 1;
                            if (num > leftNum)
                                num = leftNum;
                            leftNum = leftNum - num;
                            // This is set even when the capped share is 0, so lastBlock is simply
                            // the latest block whose percentage is positive, across all knowledge
                            // points.
                            lastBlock = block;
                        }
                        // Blocks with no positive percentage are still created, with 0, so each
                        // knowledge point always has five blocks.
                        block.setQuestionnum(num);
                        block.setDifficulty(k + 1);
                        block.setQtypeId(qt.getQtypeId());
                        block.setScore(qt.getScore());
                        block.setQbankIds(ExamPaperTplQBank.getQBankIds(qbanks));
                        block.setQbankIdList(ExamPaperTplQBank.getQBankIdList(qbanks));
                        // A null knowledge id here throws NullPointerException from toString().
                        block.setKnowledgeIds(knowDiff.getKnowledgeId().toString());
                        List<Long> kIds = new ArrayList<Long>();
                        kIds.add(knowDiff.getKnowledgeId());
                        block.setKnowledgeIdList(kIds);
                        //设置标识
                        block.setKey("block_qtype_" + qt.getQtypeId() + "_know" + knowDiff.getKnowledgeId() + "_diff" + (k + 1));
                        blocks.add(block);
                    }
                    knowDiff.setBlocks(blocks);
                }

                //判断剩余题目数量，如果没有就消化掉了
                if (leftNum > 0) {
                    //将剩余的题目全部放入最后一个不为空的题目...。
                    if (lastBlock != null) {
                        // Leftover questions go to the last block with a positive percentage. For
                        // example, 10 questions with two entries at 33% give 3 and 3, leaving 4,
                        // so that block ends at 7. If no percentage was positive, lastBlock is
                        // null and the leftover is not assigned.
                        lastBlock.setQuestionnum(lastBlock.getQuestionnum().intValue() + leftNum);
                    }
                }
            }
        } else {
            //把题目按照类型、按照知识点、按照难度生成小块...
            for (int i = 0; i < qtypes.size(); i++) {
                ExamPaperTplQType qt = qtypes.get(i);
                List<ExamPaperTplKnowDifficulty> knowDiffs = qt.getKnowDifficulties();

                //按照知识点的比例 那么题目数量是qt.getQuestionnumExceptMust
                int qtQuestionnum = (qt.getQuestionnumExceptMust() == null) ? 0 : qt.getQuestionnumExceptMust().intValue();

                //当前剩余的题目
                int leftNum = qtQuestionnum;

                // In this branch the getDiffNPercent values are treated as question counts, not
                // percentages.
                for (int j = 0; j < knowDiffs.size(); j++) {
                    ExamPaperTplKnowDifficulty knowDiff = knowDiffs.get(j);
                    List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();
                    for (int k = 0; k < 5; k++) {
                        Integer diffNum = null;
                        ExamPaperTplBlock block = new ExamPaperTplBlock();

                        //每一个题目难度上的数量
                        if (k == 0)
                            diffNum = knowDiff.getDiff1Percent();
                        else if (k == 1)
                            diffNum = knowDiff.getDiff2Percent();
                        else if (k == 2)
                            diffNum = knowDiff.getDiff3Percent();
                        else if (k == 3)
                            diffNum = knowDiff.getDiff4Percent();
                        else if (k == 4)
                            diffNum = knowDiff.getDiff5Percent();

                        // Positive counts are taken in order and capped at what is left. For
                        // example, with a total of 5 and counts 3 and 4, the blocks get 3 and 2,
                        // and any later positive counts get 0. Nothing left over is handed back in
                        // this branch.
                        if ((diffNum != null) && (diffNum.intValue() > 0)) {
                            //当前块数量大于剩余题目数量时，取剩余题目的数量
                            if (diffNum.intValue() > leftNum) {
                                diffNum = leftNum;
                            }
                            leftNum = leftNum - diffNum.intValue();
                        }
                        // Null or non-positive values are stored on the block as they are, so a
                        // null count stays null rather than becoming 0.
                        block.setQuestionnum(diffNum);
                        block.setDifficulty(k + 1);

                        block.setQtypeId(qt.getQtypeId());
                        block.setScore(qt.getScore());
                        block.setQbankIds(ExamPaperTplQBank.getQBankIds(qbanks));
                        block.setQbankIdList(ExamPaperTplQBank.getQBankIdList(qbanks));
                        block.setKnowledgeIds(knowDiff.getKnowledgeId().toString());
                        List<Long> kIds = new ArrayList<Long>();
                        kIds.add(knowDiff.getKnowledgeId());
                        block.setKnowledgeIdList(kIds);

                        //设置标识
                        block.setKey("block_qtype_" + qt.getQtypeId() + "_know" + knowDiff.getKnowledgeId() + "_diff" + (k + 1));
                        blocks.add(block);

                    }
                    knowDiff.setBlocks(blocks);
                }
            }
        }
    }
}
