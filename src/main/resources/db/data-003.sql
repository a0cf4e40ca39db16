-- Reference rows of part 003's question bank: the roots of the exam category trees (bank
-- categories, knowledge points, custom question props, subjects; ExamCategoryEnum), whose FULLPATH
-- starts every path below them; one question type per basic type (the last two digits of a type
-- id give its basic type, ExamQuestiontypeEnum); and the message topics of the exam part
-- (ExamTopic, ExerciseTopic, DailyExerciseTopic) with their actions in SYS_MQDEFINE.

INSERT IGNORE INTO EXAM_CATEGORY (CATEGORYID, CSID, CODE, TITLE, ROOTID, PARENTID, FULLPATH, ISLEAF, ISVALID, DISPLAYORDER, CREATEDATE) VALUES
(1, 1, '1', '题库分类', 1, 0, '1', 1, 1, 1, NOW()),
(2, 2, '2', '知识点', 2, 0, '2', 1, 1, 2, NOW()),
(3, 3, '3', '试题自定义属性', 3, 0, '3', 1, 1, 3, NOW()),
(5, 5, '5', '科目', 5, 0, '5', 1, 1, 5, NOW());

INSERT IGNORE INTO EXAM_QUESTIONTYPE (TYPEID, CODE, TYPENAME, OUTTYPE, VALID, CREATEDATE) VALUES
(1, 'DX', '单选题', '1', 1, NOW()),
(2, 'DDX', '多选题', '2', 1, NOW()),
(3, 'PD', '判断题', '3', 1, NOW()),
(4, 'TK', '填空题', '4', 1, NOW()),
(5, 'LS', '论述题', '5', 1, NOW()),
(6, 'PP', '匹配题', '6', 1, NOW()),
(10, 'BDX', '不定项选择题', '10', 1, NOW()),
(12, 'PX', '排序题', '12', 1, NOW()),
(30, 'FH', '复合题型', '30', 1, NOW()),
(40, 'WXTK', '完形填空', '40', 1, NOW());

INSERT IGNORE INTO SYS_MQDEFINE (MQDEFINE_ID, NAME, MQVALUE, PARENT_ID, MQLEVEL, STATUS, CREATEDATE, UPDATEDATE) VALUES
(300100, 'exam', 'exam', 0, 1, 1, NOW(), NOW()),
(300101, 'exam publish', 'publish', 300100, 2, 1, NOW(), NOW()),
(300102, 'exam publishcancel', 'publishcancel', 300100, 2, 1, NOW(), NOW()),
(300103, 'exam finish', 'finish', 300100, 2, 1, NOW(), NOW()),
(300104, 'exam pass', 'pass', 300100, 2, 1, NOW(), NOW()),
(300105, 'exam score', 'score', 300100, 2, 1, NOW(), NOW()),
(300106, 'exam insertexamuser', 'insertexamuser', 300100, 2, 1, NOW(), NOW()),
(300107, 'exam deleteexamuser', 'deleteexamuser', 300100, 2, 1, NOW(), NOW()),
(300200, 'exercise', 'exercise', 0, 1, 1, NOW(), NOW()),
(300201, 'exercise finish', 'finish', 300200, 2, 1, NOW(), NOW()),
(300300, 'dailyexercise', 'dailyexercise', 0, 1, 1, NOW(), NOW()),
(300301, 'dailyexercise finish', 'finish', 300300, 2, 1, NOW(), NOW()),
(300302, 'dailyexercise questionsubmit', 'questionsubmit', 300300, 2, 1, NOW(), NOW());
