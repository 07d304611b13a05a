package dev.seltaza.mobile.ui

import dev.seltaza.mobile.UiState
import dev.seltaza.mobile.data.Chat
import unnamed.a11
import unnamed.c5
import unnamed.ci0
import unnamed.cj0
import unnamed.ep1
import unnamed.f60
import unnamed.f81
import unnamed.fm
import unnamed.h2
import unnamed.hl
import unnamed.jj1
import unnamed.kb0
import unnamed.li
import unnamed.ll
import unnamed.ml
import unnamed.mx
import unnamed.ob0
import unnamed.pp
import unnamed.qd
import unnamed.qi
import unnamed.sh1
import unnamed.si
import unnamed.sl
import unnamed.st0
import unnamed.ua1
import unnamed.vj1
import unnamed.xj1
import unnamed.yg1
import unnamed.z01

// Item content of the drawer's chat list: a clickable row with the title and the relative update time.
// The open chat is highlighted.
class DrawerChatItemContent(
  private val items: List<Chat>,
  private val stateInlined: UiState,
  private val onOpenInlined: Function1<Chat, Unit>,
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
      `$changed` or (if (composer.f(`$this$item`)) 0x4 else 0x2)
    } else {
      `$changed`
    }
    // The index bits are computed only when the caller left bits 4-5 zero; otherwise the caller's
    // flags stand.
    if ((`$changed` and 0x30) == 0) dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
    // When (dirty and 0x93) equals 0x92, the second argument is false and the else branch calls
    // composer.R() instead.
    if (composer.O(dirty and 0x1, (dirty and 0x93) != 0x92)) {
      // The chat is read before any group opens, so a bad index throws before W is called.
      val chat = items[index]
      composer.W(-1539391714)
      val baseModifier: mx = f81.a
      val openChat = stateInlined.openChat
      val backgroundColor: Long
      // Rows are matched by id, not by instance, so a reloaded Chat with the same id still gets
      // the highlight.
      if (chat.id == openChat?.id) {
        composer.W(-1850769340)
        backgroundColor = (composer.j(si.a) as qi).F
        composer.p(false)
      } else {
        composer.W(-1850768449)
        composer.p(false)
        backgroundColor = li.f
      }
      val background: cj0 = c5.k(baseModifier, backgroundColor, ci0.m)
      // A plain or is used rather than ||, so both f and h always run, even when the first reports
      // a change.
      val invalid = composer.f(onOpenInlined) or composer.h(chat)
      var openAction = composer.L()
      // Remember the click action; recreate it when the callback or the chat changes
      if (invalid || openAction === ll.a) {
        openAction = OpenChatAction(onOpenInlined, chat)
        composer.g0(openAction)
      }
      @Suppress("UNCHECKED_CAST")
      val rowModifier: cj0 = pp.t(ep1.x(background, false, null, openAction as Function0<Unit>, 15), 24.0f, 12.0f)
      val verticalAlignment: qd = h2.o
      val measurePolicy: a11 = z01.a(ep1.a, verticalAlignment, composer, 48)
      val compositeKeyHash = composer.T.hashCode()
      val localMap: st0 = composer.l()
      val modifier: cj0 = jj1.O(composer, rowModifier)
      val constructor: fm = hl.b
      composer.Z()
      if (composer.S) composer.k(constructor) else composer.j0()
      f60.G(composer, hl.e, measurePolicy)
      f60.G(composer, hl.d, localMap)
      f60.v(composer, compositeKeyHash, hl.f)
      f60.E(composer, hl.g)
      f60.G(composer, hl.c, modifier)
      val title = chat.title
      // A blank title is shown as the literal "Untitled".
      val chatTitle = if (title.isBlank()) "Untitled" else title
      val typography: ua1 = xj1.a
      val titleStyle: sh1 = (composer.j(typography) as vj1).j
      yg1.b(chatTitle, pp.w(kb0(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 2, false,
        1, 0, titleStyle, composer, 0, 24960, 110588)
      // relative runs on every pass through this body, not only when chat.updatedAt changes.
      val updated = relative(chat.updatedAt)
      val updatedStyle: sh1 = (composer.j(typography) as vj1).n
      yg1.b(updated, null, (composer.j(si.a) as qi).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, updatedStyle, composer, 0, 0, 131066)
      composer.p(true)
      composer.p(false)
      return Unit
    }
    composer.R()
    return Unit
  }
}
