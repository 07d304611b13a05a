@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dev.seltaza.mobile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dev.seltaza.mobile.UiState
import dev.seltaza.mobile.data.Chat
import unnamed.Composables
import unnamed.MeasurePolicies
import unnamed.Modifiers
import unnamed.PackedColorScheme
import unnamed.PackedColors

// Item content of the drawer's chat list: a clickable row with the title and the relative update time.
// The open chat is highlighted.
class DrawerChatItemContent(
  private val items: List<Chat>,
  private val state: UiState,
  private val onOpen: Function1<Chat, Unit>,
): Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(
    itemScope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ): Unit {
    // Change flags: bits 1-2 for the item scope, bits 4-5 for the index
    var dirty = if ((changed and 0x6) == 0) {
      changed or (if (composer.changed(itemScope)) 0x4 else 0x2)
    } else {
      changed
    }
    // The index bits are computed only when the caller left bits 4-5 zero; otherwise the caller's
    // flags stand.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
    // When (dirty and 0x93) equals 0x92, the first argument is false and the else branch calls
    // composer.skipToGroupEnd() instead.
    if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
      // The chat is read before any group opens, so a bad index throws before startReplaceGroup is
      // called.
      val chat = items[index]
      composer.startReplaceGroup(-1539391714)
      val baseModifier: Modifier = Modifier.fillMaxWidth()
      val openChat = state.openChat
      val backgroundColor: Long
      // Rows are matched by id, not by instance, so a reloaded Chat with the same id still gets
      // the highlight.
      if (chat.id == openChat?.id) {
        composer.startReplaceGroup(-1850769340)
        backgroundColor = PackedColorScheme(composer.consume(LocalColorScheme)).surfaceContainerHigh
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-1850768449)
        composer.endReplaceGroup()
        backgroundColor = PackedColors.transparent
      }
      val background: Modifier = Modifiers.background(baseModifier, backgroundColor, RectangleShape)
      // A plain or is used rather than ||, so both changed and changedInstance always run, even
      // when the first reports a change.
      val invalid = composer.changed(onOpen) or composer.changedInstance(chat)
      var openAction = composer.rememberedValue()
      // Remember the click action; recreate it when the callback or the chat changes
      if (invalid || openAction === Composer.Empty) {
        openAction = OpenChatAction(onOpen, chat)
        composer.updateRememberedValue(openAction)
      }
      @Suppress("UNCHECKED_CAST")
      val rowModifier: Modifier = background.clickable(onClick = openAction as () -> Unit).padding(24.dp, 12.dp)
      val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
      val measurePolicy: MeasurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val modifier: Modifier = composer.materialize(rowModifier)
      val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
      composer.startReusableNode()
      if (composer.inserting) composer.createNode(constructor) else composer.useNode()
      Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      Updater<ComposeUiNode>(composer).init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
      Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
      val title = chat.title
      // A blank title is shown as the literal "Untitled".
      val chatTitle = if (title.isBlank()) "Untitled" else title
      val typography = LocalTypography
      val titleStyle: TextStyle = composer.consume(typography).bodyLarge
      Composables.Text(chatTitle, LayoutWeightElement(1.0f, true).padding(end = 12.dp), 0L, 0L, null, null, 0L, null, 0L, 2, false,
        1, 0, titleStyle, composer, 0, 24960, 110588)
      // relative runs on every pass through this body, not only when chat.updatedAt changes.
      val updated = relative(chat.updatedAt)
      val updatedStyle: TextStyle = composer.consume(typography).labelMedium
      Composables.Text(updated, null, PackedColorScheme(composer.consume(LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, updatedStyle, composer, 0, 0, 131066)
      composer.endNode()
      composer.endReplaceGroup()
      return Unit
    }
    composer.skipToGroupEnd()
    return Unit
  }
}
