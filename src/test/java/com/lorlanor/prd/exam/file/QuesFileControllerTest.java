/*
 * Exercises the question-file endpoints over MockMvc with a real file. The test writes a text file
 * under the resource path, records it through IFilesPlusService, then requests it by fileId and
 * gkey joined with an underscore. Both the bytes endpoint and the path endpoint must answer for
 * the row's own gkey and give nothing for any other.
 */
package com.lorlanor.prd.exam.file;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.service.IFilesPlusService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * A question attachment served through HTTP: its bytes, and its storage path, only for the file's
 * own gkey.
 */
@SpringBootTest
@AutoConfigureMockMvc
class QuesFileControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private IFilesPlusService filesPlusService;

    @Test
    void aQuestionFileIsServedAndItsPathAnsweredForItsGkeyOnly() throws Exception {
        // A fresh sequence number names both the folder and the file, so each run writes its own
        // upload/examques/n/n.txt.
        Long n = IdUtil.getSequence("TEST_QUESFILE");
        String filepath = "upload/examques/" + n + "/";
        String filename = n + ".txt";
        // The file sits under the local resource path, while the row keeps only the relative
        // folder and the name.
        File file = new File(AppPathUtil.getResourceLocalPath() + filepath + filename);
        file.getParentFile().mkdirs();
        // The body is a fixed prefix plus n in UTF-8, later compared byte for byte.
        java.nio.file.Files.write(Path.of(file.getPath()), ("题图" + n).getBytes(StandardCharsets.UTF_8));
        // The row stores the name, a source name, the extension, the relative folder and the size;
        // its fileId and gkey form the request key.
        Files row = filesPlusService.insert(filename, "src-" + filename, ".txt", filepath, file.length(), 1);

        mockMvc.perform(get("/exam/file/quesfile/" + row.getFileId() + "_" + row.getGkey()))
                .andExpect(status().isOk())
                .andExpect(content().bytes(("题图" + n).getBytes(StandardCharsets.UTF_8)));
        // The path endpoint answers SUCCESS with the relative path, folder then name.
        mockMvc.perform(post("/exam/file/quesfileoss/" + row.getFileId() + "_" + row.getGkey()))
                .andExpect(jsonPath("$.code").value(ResponseStatusEnum.SUCCESS.getCode()))
                .andExpect(jsonPath("$.data").value(filepath + filename));

        // a wrong gkey gets nothing, a fileInfo without its gkey an error
        mockMvc.perform(get("/exam/file/quesfile/" + row.getFileId() + "_x" + row.getGkey()))
                .andExpect(status().isOk())
                .andExpect(content().bytes(new byte[0]));
        // An x before the gkey makes it wrong: the path endpoint still reports SUCCESS but carries
        // no data.
        mockMvc.perform(get("/exam/file/quesfileoss/" + row.getFileId() + "_x" + row.getGkey()))
                .andExpect(jsonPath("$.code").value(ResponseStatusEnum.SUCCESS.getCode()))
                .andExpect(jsonPath("$.data").doesNotExist());
        // With no underscore and no gkey at all, the code is FAILED instead.
        mockMvc.perform(get("/exam/file/quesfileoss/" + row.getFileId()))
                .andExpect(jsonPath("$.code").value(ResponseStatusEnum.FAILED.getCode()));
    }
}
