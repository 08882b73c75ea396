/*
 * Shows one level tile: a frame that switches between a locked and an unlocked sub-layout, a grade
 * label and a selection ring with an indicator. Construction reads the score, name and locked flag
 * from XML attributes and sets the lock state and the name. Setting status moves the tile between
 * locked and unlocked and fills the grade label. setSelect then shows or hides the ring depending
 * on lockable and status. setLevelScore only stores the score, so it must come before status is
 * set to 3 for the new score to appear.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldezo.dividedroad.R

class WordPairLevelView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val ringView: AppCompatImageView

    private val indicatorView: AppCompatImageView

    private val unlockText: AppCompatTextView

    private val lockText: AppCompatTextView

    /**
     * Changed only by setSelect, which returns early while lockable is true, so a locked tile
     * keeps its last value.
     */
    var selected: Boolean = false
        private set

    private var levelName: String

    var lockable = true
        set(value) {
            field = value
            unlockText.setTextColor(Color.WHITE)
            if (value) {
                findViewById<ConstraintLayout>(R.id.cl_level_unlock).visibility =
                    GONE
                findViewById<ConstraintLayout>(R.id.cl_level_lock).visibility =
                    VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.cl_level_unlock).visibility =
                    VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_level_lock).visibility =
                    GONE
            }
        }

    /**
     * Read only when status is set to 3; changing it later does not redraw the label until status
     * is set again.
     */
    private var gradeScore = 0

    /**
     * 默认0 锁定 3 显示分数 4 单词正在补充中 5 已补词，待通关
     */
    var status = 0
        set(value) {
            field = value
            // Status 0 locks the tile and leaves the grade label untouched. Any other value
            // unlocks it, and values outside 1 to 5 do nothing more.
            if (value == 0) {
                lockable = true
                return
            }
            lockable = false
            when (value) {
                1, 2 -> {
                    findViewById<AppCompatTextView>(R.id.tv_level_grade).visibility =
                        GONE
                }

                3 -> {
                    //显示分数
                    if (gradeScore < 90){
                        findViewById<AppCompatTextView>(R.id.tv_level_grade).apply {
                            visibility = VISIBLE
                            text = "${gradeScore}分"
                            isSelected = false
                            isEnabled = true
                        }
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_level_grade).apply {
                            visibility = VISIBLE
                            text = "${gradeScore}分"
                            isSelected = true
                            isEnabled = true
                        }
                    }
                }

                4 -> {
                    //正在补充单词中
                    findViewById<AppCompatTextView>(R.id.tv_level_grade).apply {
                        visibility = VISIBLE
                        text = "单词正在补充中..."
                        // Disabling the label sets this state apart from the score state;
                        // isSelected is not reset here, so it keeps whatever status 3 last left.
                        isEnabled = false
                    }
                }

                5 -> {
                    findViewById<AppCompatTextView>(R.id.tv_level_grade).apply {
                        visibility = VISIBLE
                        text = "已补词，待通关"
                        isEnabled = false
                    }
                }
            }
        }

    init {
        // Inflating into this frame comes first because every findViewById below looks up the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_view_level, this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.WordPairLevelView)
        // Attributes are read by position in the styleable array: 0 is the score, 1 the name and 2
        // the locked flag, with defaults 0, empty and true.
        val isLocked = array.getBoolean(2, true)
        levelName = array.getString(1) ?: ""
        gradeScore = array.getInt(0, 0)
        array.recycle()

        ringView = findViewById(R.id.iv_level_ring)
        indicatorView = findViewById(R.id.iv_level_indicator)
        val gradeView: AppCompatTextView = findViewById(R.id.tv_level_grade)
        unlockText = findViewById(R.id.tv_level_unlock)
        lockText = findViewById(R.id.tv_level_lock)
        // Assigned after unlockText is found, because the lockable setter writes to it.
        lockable = isLocked
        setLevelName(levelName)
        // Only stores the score; status is still 0 here, so no grade text is shown yet.
        setLevelScore(gradeScore)
    }

    fun setSelect(select: Boolean) {
        // Has no effect while the tile is locked.
        if (lockable) return
        selected = select
        if (select) {
            ringView.visibility = VISIBLE
            indicatorView.visibility = VISIBLE
            unlockText.setTextColor(Color.parseColor("#2f5c42"))
            // A selected tile shows the grade only for status 3, so statuses 4 and 5 hide their
            // message while selected and show it again when deselected.
            if (status == 3)
                findViewById<AppCompatTextView>(R.id.tv_level_grade).visibility = VISIBLE
            else
                findViewById<AppCompatTextView>(R.id.tv_level_grade).visibility = GONE
        } else {
            ringView.visibility = GONE
            indicatorView.visibility = GONE
            unlockText.setTextColor(Color.WHITE)
            when (status) {
                // When the tile is deselected, statuses 1 and 2 hide the grade label and every
                // other status shows it.
                1, 2 -> {
                    findViewById<AppCompatTextView>(R.id.tv_level_grade).visibility =
                        GONE
                }

                else -> {
                    findViewById<AppCompatTextView>(R.id.tv_level_grade).visibility =
                        VISIBLE
                }
            }
        }
    }

    fun setLevelName(name: String) {
        // Both texts get the same name, so switching lockable never needs to set it again.
        unlockText.text = name
        lockText.text = name
    }

    fun setLevelScore(score: Int) {
        gradeScore = score
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

}
