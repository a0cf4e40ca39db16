/*
 * Runs DeleteTempFileJob's process method directly, with a minimal TaskContext, over two fresh
 * folders in the temp path. One folder and its file are backdated three days; the other holds a
 * new file. The test expects success, both old entries gone and the new file's content unchanged.
 */
package com.lorlanor.prd.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;

import java.io.File;
import java.nio.file.Files;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import tech.powerjob.worker.core.processor.ProcessResult;
import tech.powerjob.worker.core.processor.TaskContext;

/**
 * DeleteTempFileJob, run as the scheduler runs it: removes what the temp folder held for more than
 * two days, folders emptied by that included, and keeps the rest.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DeleteTempFileJobTest {

    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, one day past the two-day limit.
     */
    private static final long THREE_DAYS_MS = 3L * 24 * 60 * 60 * 1000;

    @Resource
    private DeleteTempFileJob deleteTempFileJob;

    @Test
    void deletesTempFilesOlderThanTwoDays() throws Exception {
        File oldDir = new File(AppPathUtil.getTempLocalPath(), "deletetest-" + IdUtil.getGkey());
        File oldFile = new File(oldDir, "old.txt");
        // A second folder with its own gkey, so the new file does not sit in the folder that gets
        // backdated.
        File newFile = new File(AppPathUtil.getTempLocalPath(), "deletetest-" + IdUtil.getGkey() + "/new.txt");
        Files.createDirectories(oldDir.toPath());
        Files.createDirectories(newFile.getParentFile().toPath());
        Files.write(oldFile.toPath(), "old".getBytes());
        Files.write(newFile.toPath(), "new".getBytes());
        long threeDaysAgo = System.currentTimeMillis() - THREE_DAYS_MS;
        oldFile.setLastModified(threeDaysAgo);
        // The folder is backdated after the file is written into it, since adding a file updates a
        // folder's modification time.
        oldDir.setLastModified(threeDaysAgo);

        TaskContext taskContext = new TaskContext();
        taskContext.setJobId(1L);
        // Job id 1 and empty parameters are all the job is given.
        taskContext.setJobParams("");
        ProcessResult result = deleteTempFileJob.process(taskContext);

        assertTrue(result.isSuccess());
        assertFalse(oldFile.exists());
        assertFalse(oldDir.exists());
        assertEquals("new", new String(Files.readAllBytes(newFile.toPath())));
    }
}
