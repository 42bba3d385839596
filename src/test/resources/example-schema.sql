CREATE TABLE `_Person` (`id` binary(16) NOT NULL, `DISCRIMINATOR` varchar(255) NOT NULL, `version` int(11) DEFAULT NULL, `_name` varchar(100) DEFAULT NULL, `_email` varchar(255) DEFAULT NULL, `_birthday` date DEFAULT NULL, `Person_address` binary(16) DEFAULT NULL, `_number` int(11) DEFAULT NULL, PRIMARY KEY (`id`));
CREATE TABLE `_Address` (`id` binary(16) NOT NULL, `DISCRIMINATOR` varchar(255) NOT NULL, `version` int(11) DEFAULT NULL, `_street` varchar(255) DEFAULT NULL, `_city` varchar(50) DEFAULT NULL, PRIMARY KEY (`id`));
CREATE TABLE `_Course` (`id` binary(16) NOT NULL, `DISCRIMINATOR` varchar(255) NOT NULL, `version` int(11) DEFAULT NULL, `_title` varchar(255) DEFAULT NULL, PRIMARY KEY (`id`));
CREATE TABLE `_ShoppingCart` (`id` binary(16) NOT NULL, `DISCRIMINATOR` varchar(255) NOT NULL, `version` int(11) DEFAULT NULL, PRIMARY KEY (`id`));
CREATE TABLE `Person_friends_Person` (`_Person_id` binary(16) NOT NULL, `_friends_id` binary(16) NOT NULL);
CREATE TABLE `Student_courses_Course` (`_Student_id` binary(16) NOT NULL, `_courses_id` binary(16) NOT NULL, `courses_index` int(11) NOT NULL);
CREATE TABLE `Course_students_Student` (`_Course_id` binary(16) NOT NULL, `_students_id` binary(16) NOT NULL);
CREATE TABLE `ShoppingCart_courses_Course` (`_ShoppingCart_id` binary(16) NOT NULL, `_courses_id` binary(16) NOT NULL, `courses_index` int(11) NOT NULL);
