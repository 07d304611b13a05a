@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dev.seltaza.mobile.ui

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import dev.seltaza.mobile.data.Message

// Item content of the chat message list: each message inside an animated box.
class ChatMessageItemContent(
  private val items: List<Message>,
): Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(
    itemScope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ): Unit {
    // Change flags: bits 1-2 for the item scope, bits 4-5 for the index
    var dirty = if ((changed and 0x6) == 0) {
      (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
    } else {
      changed
    }
    // The index bits are computed only when the caller left bits 4-5 zero; otherwise the caller's
    // flags stand.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
    // When (dirty and 0x93) equals 0x92, the first argument is false and the else branch calls
    // composer.skipToGroupEnd() instead.
    if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
      // The message is read before any group opens, so a bad index throws before startReplaceGroup
      // is called.
      val message = items[index]
      composer.startReplaceGroup(176953431)
      val fadeInSpec = spring<Float>(stiffness = 400.0f)
      val placementSpec = spring(stiffness = 400.0f, visibilityThreshold = IntOffset.VisibilityThreshold)
      val fadeOutSpec = spring<Float>(stiffness = 400.0f)
      // Fade-in, placement and fade-out are all springs of stiffness 400; only placement adds a
      // visibility threshold.
      val animate = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
      val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val modifier: Modifier = composer.materialize(animate)
      val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
      composer.startReusableNode()
      if (composer.inserting) composer.createNode(constructor) else composer.useNode()
      Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      Updater<ComposeUiNode>(composer).init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
      Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
      MessageItem(message, composer, 0)
      composer.endNode()
      composer.endReplaceGroup()
      return Unit
    }
    composer.skipToGroupEnd()
    return Unit
  }
}
