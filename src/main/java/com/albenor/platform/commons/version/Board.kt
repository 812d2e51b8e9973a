/*
 * Known boards, each keyed by a company and version code pair that the parser must match exactly.
 */
package com.albenor.platform.commons.version

import com.albenor.platform.commons.util.Identifiable

enum class Board(override val id: BoardId): Identifiable<Board, BoardId> {

    ALBENOR_1(BoardId(Company.ALBENOR, 1)),

    AVNET_0(BoardId(Company.AVNET, 1)),

    AVNET_1(BoardId(Company.AVNET, 2))

}
