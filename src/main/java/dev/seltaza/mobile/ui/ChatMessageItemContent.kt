package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Message
import unnamed.ba1
import unnamed.cj0
import unnamed.e70
import unnamed.f60
import unnamed.fe
import unnamed.fm
import unnamed.gi
import unnamed.h2
import unnamed.hl
import unnamed.ji0
import unnamed.jj1
import unnamed.ml
import unnamed.ob0
import unnamed.qb0
import unnamed.qm1
import unnamed.sl
import unnamed.st0

// Item content of the chat message list: each message inside an animated box.
class ChatMessageItemContent(
  private val items: List<Message>,
): Function4<ob0, Int, ml, Int, Unit> {
  override operator fun invoke(
    `$this$item`: ob0,
    index: Int,
    composerParam: ml,
    `$changed`: Int,
  ): Unit {
    val composer = composerParam as sl
    // Change flags: bits 1-2 for the item scope, bits 4-5 for the index
    var dirty = if ((`$changed` and 0x6) == 0) {
      (if (composer.f(`$this$item`)) 0x4 else 0x2) or `$changed`
    } else {
      `$changed`
    }
    // The index bits are computed only when the caller left bits 4-5 zero; otherwise the caller's
    // flags stand.
    if ((`$changed` and 0x30) == 0) dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
    // When (dirty and 0x93) equals 0x92, the second argument is false and the else branch calls
    // composer.R() instead.
    if (composer.O(dirty and 0x1, (dirty and 0x93) != 0x92)) {
      // The message is read before any group opens, so a bad index throws before W is called.
      val message = items[index]
      composer.W(176953431)
      val fadeInSpec: ba1 = gi.Q(0.0f, 400.0f, null, 5)
      val visibilityThresholds = qm1.a
      val placementSpec: ba1 = gi.Q(0.0f, 400.0f, e70(4294967297L), 1)
      val fadeOutSpec: ba1 = gi.Q(0.0f, 400.0f, null, 5)
      // Fade-in, placement and fade-out all pass 0.0f and 400.0f to gi.Q; only placement adds the
      // e70 value.
      val animate = qb0(fadeInSpec, placementSpec, fadeOutSpec)
      val measurePolicy: ji0 = fe.d(h2.e, false)
      val compositeKeyHash = composer.T.hashCode()
      val localMap: st0 = composer.l()
      val modifier: cj0 = jj1.O(composer, animate)
      val constructor: fm = hl.b
      composer.Z()
      if (composer.S) composer.k(constructor) else composer.j0()
      f60.G(composer, hl.e, measurePolicy)
      f60.G(composer, hl.d, localMap)
      f60.v(composer, compositeKeyHash, hl.f)
      f60.E(composer, hl.g)
      f60.G(composer, hl.c, modifier)
      MessageItem(message, composer, 0)
      composer.p(true)
      composer.p(false)
      return Unit
    }
    composer.R()
    return Unit
  }
}
