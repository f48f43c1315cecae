/*
 * Builds a settings panel that edits one highlight style: a row of preset chips, one row per
 * effect channel, and entries for font, font size, letter spacing and horizontal padding. The
 * style is never kept here: every read goes through currentStyle to the host, and every edit goes
 * through applyStyle, which writes the new copy to the host and then calls refreshViews to redraw
 * all rows from the host's value. Views are bound by hand in onCreateView, and channel rows are
 * built in onViewCreated. The channelViews list must match the channels list index for index, or
 * refreshViews skips the channel rows and the labels.
 */
package app.dispatch5

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import com.google.android.flexbox.FlexboxLayout
import com.legado.app.release.R
import config.FontCache
import app.ui.binding2.DialogHighlightStyleBinding
import app.ui.binding2.ItemHighlightChannelBinding
import app.font.ThemeListener
import io.legado.app.help.HighlightStyle
import io.legado.app.help.HighlightStyleDefaults
import io.legado.app.lib.theme.view.ThemeCheckBox
import kotlin.math.roundToInt
import display.DimensionUtils.dpToPx

/**
 * 高亮样式编辑面板：预设样式、效果通道开关，以及字体 / 字号 / 字间距 / 横向留白。
 * 样式经 [HighlightStyleHost] 读写（父 Fragment 优先，其次 Activity）。
 */
class HighlightStyleFragment : BaseFragment(), StyleHost, FontPicker, ThemeListener {

    /**
     * Gives the font picker the resolved path, not the raw fontPath field, so the picker sees the
     * font that is actually in effect.
     */
    override val fontPath: String
        get() = currentStyle.resolvedFontPath

    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView, so code
     * that runs after the view is gone must treat it as null.
     */
    private var binding: DialogHighlightStyleBinding? = null

    /** 通道行 binding（与 [channels] 下标一一对应），供 [refreshViews] 刷新。 */
    private val channelViews = ArrayList<ItemHighlightChannelBinding>()

    /**
     * Built once per fragment instance with this fragment as the argument; its order fixes the
     * order of the rows and the index used to pair each channel with its row.
     */
    private val channels: List<HighlightOption> by lazy { HighlightOption.createAll(this) }

    /**
     * Read from the host on every access, so click handlers always start from the latest stored
     * style; with no host it falls back to a fresh default style.
     */
    internal val currentStyle: HighlightStyle
        get() = styleHost?.highlightStyle() ?: HighlightStyle()

    /**
     * Resolved again on each access, and a parent fragment wins over the activity when both
     * implement the host interface.
     */
    private val styleHost: HighlightStyleHost?
        get() = (parentFragment as? HighlightStyleHost) ?: (activity as? HighlightStyleHost)

    override fun isReadOnly(): Boolean = false

    /**
     * Each lookup first records its id in missingId, so if a lookup returns null the exception
     * names that view. For example, if fl_presets is absent, missingId is still fl_presets when
     * the code throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_highlight_style, container, false)
        var missingId = R.id.cb_highlight_reserve_text_space
        val cbReserve = ViewBindings.findChildViewById<ThemeCheckBox>(view, R.id.cb_highlight_reserve_text_space)
        if (cbReserve != null) {
            missingId = R.id.fl_presets
            val flPresets = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.fl_presets)
            if (flPresets != null) {
                missingId = R.id.ll_channels
                val llChannels = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_channels)
                if (llChannels != null) {
                    missingId = R.id.ll_highlight_font
                    val llFont = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_highlight_font)
                    if (llFont != null) {
                        missingId = R.id.tv_highlight_font_size
                        val tvFontSize = ViewBindings.findChildViewById<TextView>(view, R.id.tv_highlight_font_size)
                        if (tvFontSize != null) {
                            missingId = R.id.tv_highlight_font_value
                            val tvFontValue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_highlight_font_value)
                            if (tvFontValue != null) {
                                missingId = R.id.tv_highlight_horizontal_padding
                                val tvHorizontalPadding =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_highlight_horizontal_padding)
                                if (tvHorizontalPadding != null) {
                                    missingId = R.id.tv_highlight_letter_spacing
                                    val tvLetterSpacing =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_highlight_letter_spacing)
                                    if (tvLetterSpacing != null) {
                                        // The cast assumes the layout root is a NestedScrollView
                                        // and fails with a ClassCastException if it is not.
                                        val root = view as NestedScrollView
                                        binding = DialogHighlightStyleBinding(
                                            root, cbReserve, flPresets, llChannels, llFont,
                                            tvFontSize, tvFontValue, tvHorizontalPadding, tvLetterSpacing
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Clearing the rows before the view is rebuilt stops a second onViewCreated from appending
        // a second set. Otherwise channelViews would hold twice as many rows as channels, and
        // refreshViews would stop updating.
        channelViews.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onFontSelected(path: String) {
        // 重新选中的字体从缓存移除，以便重新加载
        if (path.isNotEmpty()) FontCache.typefaceCache.remove(path)
        applyStyle(currentStyle.copy(fontPath = path))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no host, no edit could be stored, so the panel closes before any rows are built;
        // channelViews stays empty and refreshViews does nothing.
        if (styleHost == null) {
            dismiss()
            return
        }
        // 预设样式芯片：以样式中第一个非透明色着色，全无则灰色。
        HighlightStyleDefaults.presets.forEach { preset ->
            val b = binding!!
            val chip = TextView(requireContext())
            chip.text = "●"
            chip.textSize = 20f
            chip.setPadding(
                dpToPx(18f).toInt(), dpToPx(8f).toInt(), dpToPx(18f).toInt(),
                dpToPx(8f).toInt()
            )
            // Colors are tried in a fixed order: fill, text, underline, strike, box, emphasis,
            // shadow. For example, a preset with fill 0, text color 0 and a red underline gets a
            // red chip.
            chip.setTextColor(
                preset.fill.takeIf { it != 0 }
                    ?: preset.textColor.takeIf { it != 0 }
                    ?: preset.underline?.color?.takeIf { it != 0 }
                    ?: preset.strike?.color?.takeIf { it != 0 }
                    ?: preset.box?.color?.takeIf { it != 0 }
                    ?: preset.emphasis?.color?.takeIf { it != 0 }
                    ?: preset.shadow?.color?.takeIf { it != 0 }
                    ?: Color.GRAY
            )
            chip.setOnClickListener {
                // Hands the whole preset to the host, so font, size, spacing and padding are
                // replaced along with the effects.
                applyStyle(preset)
            }
            b.flPresets.addView(chip)
        }
        // 效果通道行；通道行刷新由 refreshViews。
        for (channel in channels) {
            // Inflated with attachToRoot set to false, so the row is added to llChannels only
            // after all of its views are found.
            val itemView = layoutInflater.inflate(R.layout.item_highlight_channel, binding!!.llChannels, false)
            var missingId = R.id.cb_channel
            val cbChannel = ViewBindings.findChildViewById<CheckBox>(itemView, R.id.cb_channel)
            if (cbChannel != null) {
                missingId = R.id.tv_extra
                val tvExtra = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_extra)
                if (tvExtra != null) {
                    missingId = R.id.tv_tune
                    val tvTune = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_tune)
                    if (tvTune != null) {
                        missingId = R.id.v_swatch
                        val vSwatch = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.v_swatch)
                        if (vSwatch != null) {
                            missingId = R.id.v_swatch_color
                            val vSwatchColor = ViewBindings.findChildViewById<View>(itemView, R.id.v_swatch_color)
                            if (vSwatchColor != null) {
                                val root = itemView as LinearLayout
                                val holder = ItemHighlightChannelBinding(root, cbChannel, tvExtra, tvTune, vSwatch, vSwatchColor)
                                cbChannel.setText(channel.labelRes)
                                cbChannel.setOnClickListener {
                                    // Toggles on top of the style read at click time, passing the
                                    // checkbox state after the click.
                                    applyStyle(channel.toggle(currentStyle, holder.cbChannel.isChecked))
                                }
                                // The swatch, summary and tune entries all pass this fragment to
                                // the channel, which can then call applyStyle or currentStyle.
                                vSwatch.setOnClickListener { channel.onSwatchClick(this) }
                                vSwatch.contentDescription = getString(channel.labelRes)
                                tvExtra.setOnClickListener { channel.onExtraClick(this) }
                                tvTune.setOnClickListener { channel.onTuneClick(this) }
                                binding!!.llChannels.addView(root)
                                // Added in the same loop order as channels, which keeps index i of
                                // channelViews paired with channel i.
                                channelViews.add(holder)
                                // Skips the throw below; only a row with a missing view reaches
                                // it.
                                continue
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
        binding!!.llHighlightFont.setOnClickListener {
            selectFont(currentStyle.fontPath, R.string.set_font, allowSystemFont = true)
        }
        binding!!.tvHighlightFontSize.setOnClickListener {
            // The current size may be null when unset; the callback stores the picked value as a
            // new copy of the current style.
            textSizePickerDialog(R.string.text_size, currentStyle.resolvedFontSize) {
                applyStyle(currentStyle.copy(fontSize = it))
            }
        }
        binding!!.tvHighlightLetterSpacing.setOnClickListener {
            letterSpacingPickerDialog(currentStyle.resolvedLetterSpacing) {
                applyStyle(currentStyle.copy(letterSpacing = it))
            }
        }
        binding!!.tvHighlightHorizontalPadding.setOnClickListener {
            // Horizontal padding uses the same number picker as font size, with its own title.
            textSizePickerDialog(R.string.highlight_horizontal_padding, currentStyle.resolvedHorizontalPadding) {
                applyStyle(currentStyle.copy(horizontalPadding = it))
            }
        }
        binding!!.cbHighlightReserveTextSpace.setOnClickListener {
            // Reads the checkbox state after the click; refreshViews disables this box while
            // horizontal padding is unset.
            applyStyle(currentStyle.copy(reserveTextSpace = binding!!.cbHighlightReserveTextSpace.isChecked))
        }
        // Fills every row and label for the first time, now that all channel rows exist.
        refreshViews()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restoring saved view state can reset the checkboxes to the values they had before
        // recreation, so this re-applies the host's style over them.
        refreshViews()
    }

    internal fun applyStyle(style: HighlightStyle) {
        // Without a host nothing is stored, and the refresh just shows the default style again.
        styleHost?.updateHighlightStyle(style)
        refreshViews()
    }

    /** 按当前样式刷新通道行与各参数标题（如 字号 · 18）。 */
    private fun refreshViews() {
        val b = binding ?: return
        // Skips the redraw while the channel rows are missing or not yet built.
        if (channelViews.size != channels.size) return
        // Taken once so that every row and label in this pass reflects the same style.
        val style = currentStyle
        channels.forEachIndexed { index, channel ->
            val holder = channelViews[index]
            val enabled = channel.enabled(style)
            holder.cbChannel.isChecked = enabled
            // 有取色入口的通道在开启时显示色钮，无色则灰色
            holder.vSwatch.visibility = if (channel.colorPickerId != -1 && enabled) View.VISIBLE else View.GONE
            if (channel.colorPickerId != -1 && enabled) {
                // A color of 0 counts as unset and is drawn gray.
                val color = channel.swatchColorOf(style).takeIf { it != 0 }
                holder.vSwatchColor.backgroundTintList = ColorStateList.valueOf(color ?: Color.GRAY)
            }
            val summaryText = channel.summaryOf?.invoke(style)
            holder.tvExtra.visibility = if (summaryText != null && enabled) View.VISIBLE else View.GONE
            // The text is updated even when hidden, so a stale summary never shows when the
            // channel is turned back on.
            holder.tvExtra.text = summaryText ?: ""
            // 底色为胶囊形时显示内边距比例，下划线通道显示调节入口
            val isPill = channel.labelRes == R.string.highlight_bg_color &&
                style.resolvedFillShape == HighlightStyle.FillShape.PILL
            val showTune = enabled && (channel.labelRes == R.string.highlight_underline || isPill)
            holder.tvTune.visibility = if (showTune) View.VISIBLE else View.GONE
            if (showTune) {
                // The scale is shown as a whole percentage; for example, 0.25 becomes 25.
                holder.tvTune.text = if (isPill) {
                    getString(R.string.highlight_pill_padding_value, (style.resolvedPillPaddingScale * 100f).roundToInt())
                } else {
                    getString(R.string.highlight_underline_adjust)
                }
            }
        }
        val resolvedFontPath = style.resolvedFontPath
        val horizontalPadding = style.resolvedHorizontalPadding
        // A null padding means the default applies; a value of 12.4 is shown as "12 dp".
        val horizontalPaddingText = if (horizontalPadding != null) {
            "${horizontalPadding.roundToInt()} dp"
        } else {
            getString(R.string.btn_default_s)
        }
        b.tvHighlightHorizontalPadding.text = "${getString(R.string.highlight_horizontal_padding)} · $horizontalPaddingText"
        b.cbHighlightReserveTextSpace.isChecked = style.reserveTextSpace
        // Keeping text space only matters when a horizontal padding is set, so the box is disabled
        // otherwise but keeps its stored check state.
        b.cbHighlightReserveTextSpace.isEnabled = style.resolvedHorizontalPadding != null
        val fontSizeText = style.resolvedFontSize?.roundToInt()?.toString() ?: getString(R.string.btn_default_s)
        b.tvHighlightFontSize.text = "${getString(R.string.text_size)} · $fontSizeText"
        val letterSpacing = style.resolvedLetterSpacing
        // The spacing is shown as a whole percentage; for example, 0.05 becomes "5%".
        val letterSpacingText = if (letterSpacing != null) {
            "${(letterSpacing * 100f).roundToInt()}%"

        } else {
            getString(R.string.btn_default_s)
        }
        b.tvHighlightLetterSpacing.text = "${getString(R.string.text_letter_spacing)} · $letterSpacingText"
        // 字体显示文件名（去掉目录部分），取不到则显示原路径
        b.tvHighlightFontValue.text = if (resolvedFontPath.isEmpty()) {
            getString(R.string.default_font)
        } else {
            // The path is URL-decoded first, so "fonts%2FSong.ttf" becomes "fonts/Song.ttf" and
            // then "Song.ttf". A path ending in a slash gives a blank name, and the raw path is
            // shown instead.
            val fileName = Uri.decode(resolvedFontPath).substringAfterLast('/').substringAfterLast('\\')
            if (!fileName.isBlank()) fileName else resolvedFontPath
        }
    }
}
