-- Reference rows of part 007. Applied at every start; INSERT IGNORE keeps rows already there.

-- The root resource categories (SysInitData, ResourcecategoryEnum), in the root org's domain.
INSERT IGNORE INTO LMS_RESOURCECATEGORY (RESCATEGORY_ID, DOMAIN_ID, CODE, NAME, PARENT_ID, FULLPATH, ORDERNUM, TYPE, CREATEDATE, DELETED, ISROOT, DELETEABLE, USERANGE, ISMOBILELESSON, RESOURCEVIEWS, STATUS) VALUES
 (1000, 9002, 'lesson', '课程', -1, ',,1000,,', 1, '1', NOW(), 0, 1, 0, 1, 0, 0, 1),
 (1001, 9002, 'document', '文档', -1, ',,1001,,', 2, '2', NOW(), 0, 1, 0, 1, 0, 0, 1),
 (1002, 9002, 'qa', '问答', -1, ',,1002,,', 3, '3', NOW(), 0, 1, 0, 1, 0, 0, 1),
 (1003, 9002, 'respkg', '专题', -1, ',,1003,,', 4, '4', NOW(), 0, 1, 0, 1, 0, 0, 1),
 (1004, 9002, 'goods', '商品', -1, ',,1004,,', 5, '5', NOW(), 0, 1, 0, 1, 0, 0, 1),
 (1005, 9002, 'ai', '智能陪练', -1, ',,1005,,', 6, '6', NOW(), 0, 1, 0, 1, 0, 0, 1),
 (1006, 9002, 'tag', '标签', -1, ',,1006,,', 7, '7', NOW(), 0, 1, 0, 1, 0, 0, 1);

-- The message topics and actions that part 007 sends (MessageQHelper sends only defined ones).
INSERT IGNORE INTO SYS_MQDEFINE (MQDEFINE_ID, NAME, MQVALUE, PARENT_ID, MQLEVEL, STATUS, CREATEDATE) VALUES
 (70100, '业务审核信息', 'busiaudi', 0, 1, 1, NOW()),
 (70101, '审核范围修改', 'change', 70100, 2, 1, NOW()),
 (70200, '纠错', 'busicorrect', 0, 1, 1, NOW()),
 (70201, '反馈属实', 'true', 70200, 2, 1, NOW()),
 (70202, '反馈不属实', 'false', 70200, 2, 1, NOW()),
 (70300, '用户系统网页', 'userwebpage', 0, 1, 1, NOW()),
 (70301, '用户进入页面', 'enterpass', 70300, 2, 1, NOW()),
 (70400, '报名', 'enroll', 0, 1, 1, NOW()),
 (70401, '发布报名', 'publish', 70400, 2, 1, NOW()),
 (70402, '取消发布报名', 'publishcancel', 70400, 2, 1, NOW()),
 (70403, '重命名报名', 'rename', 70400, 2, 1, NOW()),
 (70404, '删除报名', 'delete', 70400, 2, 1, NOW()),
 (70500, '报名-学员', 'enrolluser', 0, 1, 1, NOW()),
 (70501, '学员报名', 'enroll', 70500, 2, 1, NOW()),
 (70502, '报名审核通过', 'auditpass', 70500, 2, 1, NOW()),
 (70503, '报名审核不通过', 'auditnotpass', 70500, 2, 1, NOW()),
 (70504, '学员取消报名', 'usercancel', 70500, 2, 1, NOW());

-- The outer rules (RuleconfigEnum), computed by the calculators the rule.calculator settings name.
INSERT IGNORE INTO COMMON_RULECONFIG (RULECONFIG_ID, CODE, NAME, TYPE, COMMENTS, STATUS, CREATEDATE) VALUES
 (70001, 'prj1', '计算规则1', 2, 'rule.calculator.prj1', 1, NOW()),
 (70002, 'prj2', '计算规则2', 2, 'rule.calculator.prj2', 1, NOW()),
 (70003, 'prj3', '计算规则3', 2, 'rule.calculator.prj3', 1, NOW());
