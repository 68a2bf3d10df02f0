-- Rows of the bundled remote databases; scripts/make-data.py builds remoter.db (categories, and
-- the brands and codes of categories 2 and 4), remoter_other.db (brands and codes of all other
-- categories) and irext_other.db from this file. remote_key holds every code's keys in both files.
CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT, name_en TEXT);
CREATE TABLE brand (id INTEGER PRIMARY KEY, category_id INTEGER, name TEXT, name_en TEXT);
CREATE TABLE remote_index (id INTEGER PRIMARY KEY, category_id INTEGER, brand_id INTEGER, remote_map TEXT);
CREATE TABLE remote_key (remote_index_id INTEGER, key_number INTEGER, key_value TEXT,
    PRIMARY KEY (remote_index_id, key_number));

INSERT INTO category VALUES (1, '空调', 'Air Conditioner'), (2, '电视机', 'TV'), (3, '机顶盒', 'Set Top Box'),
    (4, '网络盒子', 'Net Box'), (5, 'IPTV', 'IPTV'), (6, 'DVD', 'DVD'), (7, '风扇', 'Fan'),
    (8, '投影仪', 'Projector'), (9, '音响', 'Sound'), (10, '灯', 'Light'), (11, '卫星机顶盒', 'Satellite Box'),
    (12, '扫地机器人', 'Floor Robot'), (13, '空气净化器', 'Air Cleaner'), (14, '戴森', 'Dyson');

INSERT INTO brand VALUES
    (11, 1, '酷风', 'Coolbreeze'), (12, 1, '福莱', 'Frostline'), (13, 1, '海风', 'Haifeng'),
    (21, 2, '晶视', 'Crystalview'), (22, 2, '明锐', 'Mingrui'), (23, 2, '天鹰', 'Skyhawk'),
    (31, 3, '星河', 'Xinghe'), (32, 3, '博视', 'Boshi'),
    (41, 4, '云盒', 'Cloudbox'), (42, 4, '网拓', 'Netra'), (43, 4, '优米', 'Youmi'), (48, 4, '雅讯', ''),
    (51, 5, '视联', 'Shilian'), (52, 5, '艾迪', 'Idea'),
    (61, 6, '金碟', 'Goldisc'), (62, 6, '维讯', 'Vixun'),
    (71, 7, '美风', 'Meifeng'), (72, 7, '艾美', 'Amei'), (73, 7, '清凉', 'Qingliang'),
    (81, 8, '极光', 'Jiguang'), (82, 8, '宝丽', 'Boli'),
    (91, 9, '声宝', 'Shengbao'), (92, 9, '和韵', 'Heyun'),
    (101, 10, '欧光', 'Ouguang'), (102, 10, '朗明', 'Langming'),
    (111, 11, '卫视通', 'Weishitong'), (112, 11, '天广', 'Tianguang'),
    (121, 12, '小净', 'Xiaojing'), (122, 12, '洁宝', 'Jiebao'),
    (131, 13, '清新', 'Qingxin'), (132, 13, '安之', 'Anzhi'),
    (141, 14, '风宜', 'Fengyi'), (142, 14, '度思', 'Duosi');

INSERT INTO remote_index VALUES
    (1, 1, 11, 'ac_11_1'), (2, 1, 11, 'ac_11_2'), (3, 1, 11, 'ac_11_3'), (4, 1, 12, 'ac_12_1'), (5, 1, 12, 'ac_12_2'),
    (6, 1, 13, 'ac_13_1'), (7, 1, 13, 'ac_13_2'),
    (8, 2, 21, 'tv_21_1'), (9, 2, 21, 'tv_21_2'), (10, 2, 21, 'tv_21_3'), (11, 2, 22, 'tv_22_1'), (12, 2, 22, 'tv_22_2'),
    (13, 2, 23, 'tv_23_1'), (14, 2, 23, 'tv_23_2'),
    (15, 3, 31, 'stb_31_1'), (16, 3, 31, 'stb_31_2'), (17, 3, 32, 'stb_32_1'), (18, 3, 32, 'stb_32_2'),
    (19, 4, 41, 'nbox_41_1'), (20, 4, 41, 'nbox_41_2'), (21, 4, 42, 'nbox_42_1'), (22, 4, 42, 'nbox_42_2'),
    (23, 4, 43, 'nbox_43_1'), (24, 4, 43, 'nbox_43_2'), (25, 4, 48, 'nbox_48_1'), (26, 4, 48, 'nbox_48_2'),
    (27, 5, 51, 'iptv_51_1'), (28, 5, 51, 'iptv_51_2'), (29, 5, 52, 'iptv_52_1'), (30, 5, 52, 'iptv_52_2'),
    (31, 6, 61, 'dvd_61_1'), (32, 6, 61, 'dvd_61_2'), (33, 6, 62, 'dvd_62_1'), (34, 6, 62, 'dvd_62_2'),
    (35, 7, 71, 'fan_71_1'), (36, 7, 71, 'fan_71_2'), (37, 7, 72, 'fan_72_1'), (38, 7, 72, 'fan_72_2'),
    (39, 7, 73, 'fan_73_1'), (40, 7, 73, 'fan_73_2'),
    (41, 8, 81, 'proj_81_1'), (42, 8, 81, 'proj_81_2'), (43, 8, 82, 'proj_82_1'), (44, 8, 82, 'proj_82_2'),
    (45, 9, 91, 'sound_91_1'), (46, 9, 91, 'sound_91_2'), (47, 9, 92, 'sound_92_1'), (48, 9, 92, 'sound_92_2'),
    (49, 10, 101, 'light_101_1'), (50, 10, 101, 'light_101_2'), (51, 10, 102, 'light_102_1'), (52, 10, 102, 'light_102_2'),
    (53, 11, 111, 'sat_111_1'), (54, 11, 111, 'sat_111_2'), (55, 11, 112, 'sat_112_1'), (56, 11, 112, 'sat_112_2'),
    (57, 12, 121, 'robot_121_1'), (58, 12, 121, 'robot_121_2'), (59, 12, 122, 'robot_122_1'), (60, 12, 122, 'robot_122_2'),
    (61, 13, 131, 'clean_131_1'), (62, 13, 131, 'clean_131_2'), (63, 13, 132, 'clean_132_1'), (64, 13, 132, 'clean_132_2'),
    (65, 14, 141, 'dyson_141_1'), (66, 14, 141, 'dyson_141_2'), (67, 14, 142, 'dyson_142_1'), (68, 14, 142, 'dyson_142_2');

-- key_value: an NEC frame in µs (9000/4500 leader, 32 bits LSB first as 560 mark + 560/1690 space,
-- 560 stop) with the remote index id as address and (37 * key + 11 * id) & 255 as command.
-- TV codes have keys 0-23, the other codes 0-13; air conditioners have none (they use irda_<map>.bin).
WITH RECURSIVE n(k) AS (SELECT 0 UNION ALL SELECT k + 1 FROM n WHERE k < 31),
slot AS (SELECT r.id AS rid, n.k AS key, (r.id & 255) | ((255 - (r.id & 255)) << 8)
            | (((n.k * 37 + r.id * 11) & 255) << 16) | ((255 - ((n.k * 37 + r.id * 11) & 255)) << 24) AS word
        FROM remote_index r JOIN n ON n.k < (CASE r.category_id WHEN 1 THEN 0 WHEN 2 THEN 24 ELSE 14 END))
INSERT INTO remote_key
SELECT rid, key, '9000,4500,' || (SELECT group_concat(b, ',') FROM (SELECT '560,'
        || (CASE WHEN (word >> n.k) & 1 THEN 1690 ELSE 560 END) AS b FROM n ORDER BY n.k)) || ',560'
FROM slot ORDER BY rid, key;
