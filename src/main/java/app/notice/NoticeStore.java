/*
 * Holds the conversation list screen's state and turns each ConversationEvent into a state
 * reducer, a launched job or a call to the IM SDK's conversation manager. The constructor
 * registers a MessageListener in the chat manager's pendingMessages, and onCleared removes that
 * same instance. Paging runs through loadConversations, which picks a cursor from nextCursor and
 * hands the store and the refresh flag to the callback objects that receive the page.
 */
package app.notice;

import com.didi.drouter.api.DRouter;

import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;

import callback.ListCallback;

import app.chat.MessageListener;

import kotlin.collections.CollectionsKt;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.room.data.Conversation;
import app.room.data.MessageRepository;
import app.room.ui.RoomEvent;

import kotlin.jvm.functions.Function1;

import app.im.ChatManager;
import app.im.ConversationLoadCallback;

import app.util.EmptyList;

import reducers.StateReducers;

import shape.DeleteCallback;

import app.ui.samples.Intrinsics;

public final class NoticeStore extends BaseViewModel {
   /**
    * Looked up through DRouter; the code casts it to ChatManager in several places, so the
    * registered service must be a ChatManager.
    */
   public final MessageRepository repository = (MessageRepository)DRouter.build(MessageRepository.class).getService();
   public final MessageListener listener = new MessageListener(this, 1);
   /**
    * Cursor for the next page; it starts at 0, so a non-refresh load made before any page arrives
    * also begins at the start.
    */
   public long nextCursor;

   public NoticeStore() {
      ((ChatManager)this.repository).pendingMessages.add(this.listener);
   }

   @Override
   public final void onCleared() {
      ChatManager chatManager = (ChatManager)this.repository;
      MessageListener listener = this.listener;
      Intrinsics.checkNotNullParameter("listener", listener);
      // Removes the same listener instance added in the constructor, so the chat manager no longer
      // calls back into this store.
      chatManager.pendingMessages.remove(listener);
   }

   @Override
   public final UiState createInitialState() {
      // Starts with no tips, zero counts, not refreshing, no further pages and an empty list.
      return new ScreenState(false, 0, 0, false, false, EmptyList.INSTANCE);
   }

   @Override
   public final void handleEvent(UiEvent uiEvent) {
      // Any event that is not a ConversationEvent fails this cast.
      ConversationEvent event = (ConversationEvent)uiEvent;
      Intrinsics.checkNotNullParameter("event", event);
      Function1 reducer;
      // Conversations the IM reports as changed or new are merged into the list.
      if (event instanceof RoomEvent) {
         this.reduceState(new ConversationMerge((RoomEvent)event));
         return;
      }
      // Start applies START. Refresh reloads from cursor 0 and then falls through to launch
      // NoticeCountLoader. LoadFinished only continues paging, and LoadMore only launches
      // NoticeCountLoader. Events that match no branch are ignored.
      if (!Intrinsics.areEqual(event, ConversationAction.Start)) {
         if (Intrinsics.areEqual(event, ConversationAction.Refresh)) {
            this.loadConversations(true);
         } else {
            if (Intrinsics.areEqual(event, ConversationAction.LoadFinished)) {
               this.loadConversations(false);
               return;
            }

            boolean markAllRead = Intrinsics.areEqual(event, ConversationAction.MarkAllRead);
            MessageRepository repository = this.repository;
            if (markAllRead) {
               this.launch(null, new InitialLoadCoroutine(this, null));
               ChatManager chatManager = (ChatManager)repository;
               // The result of clearing the unread counts is reported to the chat manager's
               // sendCallback.
               V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0L, 0L, chatManager.sendCallback);
               return;
            }

            if (Intrinsics.areEqual(event, ConversationAction.DeleteSelected)) {
               // Collects the id of every conversation in the current state list; the ArrayList is
               // presized to the list size, or to 10 when the size is not known.
               Iterable conversations = ((ScreenState)this.state.getValue()).list;
               ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));

               for (Conversation conversation : (Iterable<Conversation>)conversations) {
                  ids.add(conversation.id);
               }

               // The SDK call is skipped for an empty list, but the DELETED reducer is applied
               // either way.
               if (!ids.isEmpty()) {
                  V2TIMManager.getConversationManager().deleteConversationList(ids, true, new DeleteCallback(0));
               }

               reducer = MicSeatState.DELETED;
               this.reduceState(reducer);
               return;
            }

            if (!Intrinsics.areEqual(event, ConversationAction.LoadMore)) {
               return;
            }
         }

         this.launch(null, new NoticeCountLoader(this, null));
         return;
      }

      reducer = StateReducers.START;
      this.reduceState(reducer);
   }

   // A refresh starts from cursor 0, otherwise loading continues from the stored cursor.
   public final void loadConversations(boolean refresh) {
      // The loading state is applied before the request is sent.
      this.reduceState(MicSeatState.LOADING);
      long cursor;
      if (refresh) {
         cursor = 0L;
      } else {
         cursor = this.nextCursor;
      }

      ListCallback listCallback = new ListCallback(this, refresh, 1);
      MarkableStream stream = new MarkableStream(this, 4);
      ChatManager chatManager = (ChatManager)this.repository;
      V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
      filter.setConversationType(1);
      // Requests up to 20 conversations of type 1, starting at cursor; the reply is routed through
      // the chat manager's ConversationLoadCallback.
      V2TIMManager.getConversationManager().getConversationListByFilter(filter, cursor, 20, new ConversationLoadCallback(chatManager, listCallback, stream));
   }
}
