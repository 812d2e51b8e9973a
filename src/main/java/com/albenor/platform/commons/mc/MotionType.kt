package com.albenor.platform.commons.mc

import com.albenor.platform.commons.util.Identifiable

/**
 * Тип движения
 */
enum class MotionType(override val id: Int) : Identifiable<MotionType, Int> {

    /**
     * Неопределённый
     */
    UNDEFINED(1),

    /**
     * Бокс: Удар
     */
    ATTACK(2),

    /**
     * Ids are fixed values, not ordinals, and skip numbers. A new entry needs an unused id, not
     * the next position.
     */
    BLOCK_BH(3),

    /**
     * A _BH/_FH pair always has consecutive ids with backhand lower, e.g. 3 and 4, 5 and 6, 42 and
     * 43.
     */
    BLOCK_FH(4),

    /**
     * Настольный теннис: Подрезка - бэкхенд
     */
    CHOP_BH(5),

    /**
     * Настольный теннис: Подрезка - форхенд
     */
    CHOP_FH(6),

    CROSS(7),

    DESCEND(8),

    /**
     * Ids 9 and 10 are unused.
     */
    DROPSHOT_BH(11),

    DROPSHOT_FH(12),

    FRONT_KICK(13),

    /**
     * Ids 14 and 15 are unused.
     */
    HOOK(16),

    JAB(17),

    JUMP(18),

    JUMPING(19),

    KICK(20),

    FALL(21),

    LINE_OUT(23),

    /**
     * Настольный теннис: Свеча бэкхенд
     */
    LOB_BH(24),

    /**
     * Настольный теннис: Свеча форхенд
     */
    LOB_FH(25),

    LOOP_BH(26),

    LOOP_FH(27),

    OVERHEAD(30),

    PASS(31),

    /**
     * Настольный теннис: Подставка для бола - бэкхендом
     */
    PUSH_BH(32),

    /**
     * Настольный теннис: Подставка для бола - форхендом
     */
    PUSH_FH(33),

    ROUNDHOUSE_KICK(34),

    RUNNING(35),

    SEMICIRCULAR_KICK(36),

    /**
     * Теннис: Подача
     */
    SERVE(37),

    /**
     * Каратэ (фр.). Боковой удар ногой (ёко-гери)
     */
    SIDE_KICK(38),

    /**
     * Настольный теннис: Скоростной удар - бэкхендом
     */
    SPEED_DRIVE_BH(42),

    /**
     * Настольный теннис: Скоростной удар - форхендом
     */
    SPEED_DRIVE_FH(43),

    STANDING(44),

    STEP(45),

    STROKE_PASS(46),

    STROKE_SHOOT(47),

    STROKE_TACKLE(48),

    STROKE_TOUCH(49),

    /**
     * Ушу: Замах
     */
    SWING(50),

    /**
     * Бокс: Прямого снизу
     */
    UPPERCUT(51),

    /**
     * Теннис: Ходьба
     */
    WALKING(54),

    MIZUKI_FH(55),

    /**
     * Ушу: Защита
     */
    DEFENCE(56),

    /**
     * Ушу: Спринт
     */
    SPRINT(57),

    IMPACT(58),

    /**
     * Регби: отбор мяча передними игроками из обеих команд
     */
    SCRUM(59),

    /**
     * Регби: блокировка мяча в объятиях соперника или в объятиях одноклубника
     */
    MAUL(60),

    RUCK(61),

    /**
     * Каратэ: Поворот влево
     */
    TURN_LEFT(62),

    /**
     * Каратэ: Поворот вправо
     */
    TURN_RIGHT(63),

    TACKLE(64),

    TRAINING(65),

    /**
     * Ids jump from 65 to 72, so 66 to 71 are unused.
     */
    WEDGE_3_4(72),

    HALF_WEDGE(73),

    /**
     * Flat, lifted and sliced forehands take 74 to 76, and the matching backhands take 77 to 79.
     */
    FOREHAND_FLAT(74),

    FOREHAND_LIFTED(75),

    FOREHAND_SLICED(76),

    BACKHAND_FLAT(77),

    BACKHAND_LIFTED(78),

    BACKHAND_SLICED(79),

    /**
     * Теннис: Смэш без эффекта
     */
    SMASH_NO_EFFECT(80),

    /**
     * Теннис: Смэш с эффектом
     */
    SMASH_WITH_EFFECT(81),

    VOLLEY_FOREHAND(82),

    VOLLEY_BACKHAND(83),

    WEDGE_1_4(84),

    NET_SHOT_FOREHAND(85),

    NET_SHOT_BACKHAND(86),

    /**
     * Аэробика: Движение вверх
     */
    UP(87),

    /**
     * Аэробика: Движение вниз
     */
    DOWN(88),

    /**
     * Аэробика: Прочие
     */
    OTHER(89),

    /**
     * Аэробика: Старт
     */
    INIT(90),

    STRAIGHT(91),

    SERIES_OF_JUMPS(92),

    /**
     * Плавание
     */
    FREESTYLE(93),

    BACKSTROKE(94),

    BREASTSTROKE(95),

    BUTTERFLY(96),

    IGNORED(97),

    /**
     * Теннис: Удар
     */
    SHOT(98),

    /**
     * Гребля: извлечение вёсел из воды
     */
    EXTRACTING(99);
}
