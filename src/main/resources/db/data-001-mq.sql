-- Reference rows of part 001's message queue: the topics and actions part 001 sends (SYS_MQDEFINE:
-- MQLEVEL 1 topics under PARENT_ID 0, MQLEVEL 2 actions under their topic), this program's entry in
-- the service dictionary that mq handlers name as SVRAPPDICT_ID, and the app config keys that turn
-- the error log, the trace log and the send log on, and how uploads are kept.

INSERT IGNORE INTO SYS_MQDEFINE (MQDEFINE_ID, NAME, MQVALUE, PARENT_ID, MQLEVEL, STATUS, CREATEDATE, UPDATEDATE) VALUES
(100100, 'user', 'user', 0, 1, 1, NOW(), NOW()),
(100101, 'user setface', 'setface', 100100, 2, 1, NOW(), NOW()),
(100102, 'user setuserinfo', 'setuserinfo', 100100, 2, 1, NOW(), NOW()),
(100103, 'user addposition', 'addposition', 100100, 2, 1, NOW(), NOW()),
(100104, 'user deleteposition', 'deleteposition', 100100, 2, 1, NOW(), NOW()),
(100105, 'user adduser', 'adduser', 100100, 2, 1, NOW(), NOW()),
(100200, 'domain', 'domain', 0, 1, 1, NOW(), NOW()),
(100201, 'domain add', 'add', 100200, 2, 1, NOW(), NOW()),
(100202, 'domain selectadd', 'selectadd', 100200, 2, 1, NOW(), NOW()),
(100203, 'domain update', 'update', 100200, 2, 1, NOW(), NOW()),
(100300, 'role', 'role', 0, 1, 1, NOW(), NOW()),
(100301, 'role add', 'add', 100300, 2, 1, NOW(), NOW()),
(100302, 'role update', 'update', 100300, 2, 1, NOW(), NOW()),
(100303, 'role delete', 'delete', 100300, 2, 1, NOW(), NOW()),
(100400, 'position', 'position', 0, 1, 1, NOW(), NOW()),
(100401, 'position settag', 'settag', 100400, 2, 1, NOW(), NOW()),
(100500, 'orgsync', 'orgsync', 0, 1, 1, NOW(), NOW()),
(100501, 'orgsync fullfinish', 'fullfinish', 100500, 2, 1, NOW(), NOW()),
(100502, 'orgsync incrfinish', 'incrfinish', 100500, 2, 1, NOW(), NOW()),
(100600, 'usersync', 'usersync', 0, 1, 1, NOW(), NOW()),
(100601, 'usersync fullfinish', 'fullfinish', 100600, 2, 1, NOW(), NOW()),
(100602, 'usersync incrfinish', 'incrfinish', 100600, 2, 1, NOW(), NOW()),
(100603, 'usersync usertype3change', 'usertype3change', 100600, 2, 1, NOW(), NOW());

INSERT IGNORE INTO COMMON_APPDICT (APPDICT_ID, CODE, NAME, PARENT_ID, ISVAL_ID, CREATEDATE) VALUES
(100001, 'coreService', 'coreService', 0, 1, NOW());

-- A database seeded under the program's earlier name lorlanor-lms takes the current one
-- (spring.application.name), which the listeners compare with this entry's NAME.
UPDATE COMMON_APPDICT SET CODE = 'coreService', NAME = 'coreService' WHERE APPDICT_ID = 100001 AND CODE = 'lorlanor-lms';

INSERT IGNORE INTO COMMON_APPCONFIG (CONFIGKEY, CONFIGVALUE, CONFIGTITLE, CREATEDATE) VALUES
('Syserrorlog_insert', '1', 'Keep exceptions in the error log (1)', NOW()),
('Systracelog_level', '2', 'Lowest trace log level kept (1 debug, 2 info, 3 warn, 4 error)', NOW()),
('is_mq_savesendlog', '1', 'Keep the send and success logs of messages (1)', NOW()),
('UPLOADFILE_SAVE_TYPE', '1', 'Uploaded files kept in the local folder too (1), or in object storage only (2)', NOW());
