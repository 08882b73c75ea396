/*
 * Request body for a PK result: the match id, my ranking score, and one GameReportRequest per
 * level.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import com.google.gson.annotations.Expose
import java.io.Serializable

class GamePkReportRequest(
    @Expose var matchId: String? = null,
    @Expose var myRankingScore: Int = 0,
    @Expose var levelSubmitList: MutableList<GameReportRequest>?= null
) :Serializable
