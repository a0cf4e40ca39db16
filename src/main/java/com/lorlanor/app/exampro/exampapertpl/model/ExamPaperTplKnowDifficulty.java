/*
 * Extends the knowledge-difficulty record with a list of template blocks and a test for whether
 * any difficulty share is set.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;

import java.util.List;

public class ExamPaperTplKnowDifficulty extends ExamPaperKnowledgeDiffi {
    public static final String TABLE_NAME = "EXAM_PAPER_KNOWLEDGE_DIFFI";
    /**
     * Blocks for this knowledge point; ExamPaperTplQType.getBlocks gathers these when its
     * difficulties array is absent or empty.
     */
    private List<ExamPaperTplBlock> blocks;
    
    public List<ExamPaperTplBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<ExamPaperTplBlock> blocks) {
        this.blocks = blocks;
    }
    
    /**
     * Empty only when all five difficulty percentages are null or at most zero: 0, null, 0, 0, 0
     * is empty, while a 30 in any slot is not.
     */
    public boolean isEmpty() {
        boolean b1 = this.getDiff1Percent() == null || this.getDiff1Percent().intValue() <= 0;
        boolean b2 = this.getDiff2Percent() == null || this.getDiff2Percent().intValue() <= 0;
        boolean b3 = this.getDiff3Percent() == null || this.getDiff3Percent().intValue() <= 0;
        boolean b4 = this.getDiff4Percent() == null || this.getDiff4Percent().intValue() <= 0;
        boolean b5 = this.getDiff5Percent() == null || this.getDiff5Percent().intValue() <= 0;
        return b1 && b2 && b3 && b4 && b5;
    }
}
