/*
 * Draws a row of tappable buttons under a RecyclerView item as the user swipes it left, and sends
 * taps on them to listeners. While a swipe is drawn, onChildDraw asks the subclass for that row's
 * buttons through instantiateUnderlayButton, caches them in buttonsBuffer by adapter position, and
 * scales the item's offset so each button gets BUTTON_WIDTH. When the swipe completes, onSwiped
 * makes that row's cached list the active buttons. Taps on the RecyclerView then go through the
 * touch listener to a GestureDetector, whose single-tap handler tests the active buttons. A touch
 * outside the open row queues it in recoverQueue, and notifyItemChanged redraws it closed.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Width in pixels given to each underlay button; the item's offset is scaled so n buttons take
     * n times this width.
     */
    public static final int BUTTON_WIDTH = 200;
    private RecyclerView recyclerView;
    /**
     * Buttons of the row in swipedPos; single taps are tested against this list, and onSwiped
     * swaps in the cached list for a newly opened row.
     */
    private List<UnderlayButton> buttons;
    private GestureDetector gestureDetector;
    /**
     * Adapter position of the row left open, or a negative value when none is; the touch listener
     * ignores events while it is negative.
     */
    private int swipedPos = -1;
    /**
     * Value handed back by getSwipeThreshold; onSwiped recomputes it from the button count.
     */
    private float swipeThreshold = 0.5f;
    /**
     * Buttons built during drawing, keyed by adapter position so each row's list is created once
     * and reused on later frames; emptied in onSwiped.
     */
    private Map<Integer,
            List<UnderlayButton>> buttonsBuffer;

    /**
     * Positions waiting to be redrawn closed; the list subclass in the constructor refuses to add
     * a position already queued.
     */
    private Queue<Integer> recoverQueue;

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // Buttons are checked in list order, and the first whose last drawn region holds the
            // tap handles it, so one tap fires at most one listener.
            for (UnderlayButton button :
                    buttons){
                if(button.onClick(event.getX(),event.getY())){
                    break;
                }
            }
            return true;
        }
    };

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // With no open row, touches pass through without any handling.
            if (swipedPos < 0) return false;

            // Raw screen coordinates are used so the point can be compared with the global visible
            // rect below.
            Point point = new Point((int)event.getRawX(), (int)event.getRawY());

            RecyclerView.ViewHolder swipeViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos);
            // the swiped row may have been scrolled out of view
            if (swipeViewHolder == null) return false;
            View swipeView           = swipeViewHolder.itemView;
            Rect rect                = new Rect();
            swipeView.getGlobalVisibleRect(rect);

            // Down, up or move inside the open row's vertical band feeds the detector for button
            // hits; outside it, the row is queued and swipedPos cleared before recovering, so the
            // row closes. Returning false leaves the event to the RecyclerView as well.
            if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE){
                if(rect.top < point.y && rect.bottom > point.y)
                    gestureDetector.onTouchEvent(event);
                else {
                    recoverQueue.add(swipedPos);
                    swipedPos = -1;
                    recoverSwipedItem();
                }
            }
            return false;
        }
    };

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // No drag directions, and only leftward swipes are enabled.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.buttons = new ArrayList<>();
        this.gestureDetector = new GestureDetector(context,gestureListener);
        this.recyclerView.setOnTouchListener(onTouchListener);
        this.buttonsBuffer = new HashMap<>();
        // The overridden add rejects a position already in the queue and returns false, so each
        // row is notified once per recovery pass.
        this.recoverQueue = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer integer) {
                if (contains(integer))
                    return false;
                else
                    return super.add(integer);
            }
        };
        // Registers this callback with a new ItemTouchHelper, so construction alone makes the list
        // swipeable.
        attachSwipe();
    }



    public void attachSwipe(){
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag is disabled in the constructor, so no move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        int pos = viewHolder.getAdapterPosition();

        // A different row was opened, so the old one is queued for closing; a queued -1 is skipped
        // later by recoverSwipedItem.
        if(swipedPos != pos){
            recoverQueue.add(swipedPos);
        }

        swipedPos = pos;

        // Uses the list built while this row was drawn; if none was cached, the active list is
        // emptied so stale buttons cannot catch taps.
        if(buttonsBuffer.containsKey(swipedPos)){
            buttons = buttonsBuffer.get(swipedPos);
        }
        else {
            buttons.clear();
        }

        buttonsBuffer.clear();
        // Example: two buttons give 0.5 * 2 * 200 = 200; no buttons give 0.
        swipeThreshold = 0.5f*buttons.size()*BUTTON_WIDTH;
        recoverSwipedItem();
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float DefaultEscapeVelocity) {
        // One tenth of the default velocity is enough for a fling to complete the swipe.
        return 0.1f*DefaultEscapeVelocity;
    }

    @Override
    public float getSwipeVelocityThreshold(float DefaultSwipeVelocityThreshold) {
        // Five times the default cap on the velocity counted for a swipe.
        return 5.0f * DefaultSwipeVelocityThreshold;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;

        // A negative adapter position is recorded in swipedPos and drawing stops without calling
        // super, so the item is not translated on this frame.
        if (pos < 0){
            swipedPos = pos;
            return ;
        }

        if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE){
            if (dX <0){
                List<UnderlayButton> buffer = new ArrayList<>();
                if(!buttonsBuffer.containsKey(pos)) {
                    buffer = new ArrayList<>();
                    instantiateUnderlayButton(viewHolder, buffer);
                    buttonsBuffer.put(pos, buffer);
                }
                else
                    buffer = buttonsBuffer.get(pos);

                // Scales the finger offset so dragging across the full item width exposes exactly
                // all buttons. Example: dX -540 on a 1080-pixel row with two buttons gives -540 *
                // 2 * 200 / 1080 = -200.
                translationX = (dX*buffer.size()*BUTTON_WIDTH)/itemView.getWidth();
                // Buttons are drawn before super translates the item, so they sit under the space
                // it uncovers.
                drawButtons(c, itemView, buffer, pos, translationX);
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Polls every queued position and calls notifyItemChanged for each non-negative one, so the
     * adapter rebinds the row and it is drawn closed; the queue is empty afterwards.
     */
    private synchronized void recoverSwipedItem() {
        while (!recoverQueue.isEmpty()){

            int pos =  recoverQueue.poll();

            if(pos > -1){
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * Called once per row per swipe while it is first drawn; buttons are laid out from the right
     * edge in the order added.
     */
    public abstract void  instantiateUnderlayButton
            (RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underLayButtons);

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX){
        float right = itemView.getRight();
        // Each button gets an equal share of the exposed width, filled from the item's right edge
        // leftward. Example: dX -200 with two buttons gives 100 each, first at right-100..right,
        // second at right-200..right-100.
        float dButtonWidth = (-1*dX)/buffer.size();

        for (UnderlayButton button :
                buffer){
            float left = right - dButtonWidth;
            button.onDraw(c,new RectF(left,itemView.getTop(),right,itemView.getBottom()),pos);
            right = left;
        }
    }


    /**
     * Keeps the rectangle and adapter position from its last draw so a later tap can be matched;
     * until drawn once, onClick returns false.
     */
    public static class UnderlayButton {
        private String text;
        private int imageResId;
        private int color;
        private int pos;
        private RectF clickRegion;
        private UnderlayButtonClickListener clickListener;
        Context mContext;



        public UnderlayButton(Context context, String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
            this.mContext=context;
        }

        /**
         * x and y are in the RecyclerView's coordinates, the same space the click region was drawn
         * in.
         */
        public boolean onClick(float x,float y){
            if(clickRegion != null && clickRegion.contains(x,y)){
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        /**
         * Fills the rect with the button colour, then centres white 30-pixel text, offsetting by
         * the text bounds' left and bottom so the glyphs themselves, not the baseline origin, sit
         * in the middle.
         */
        public void onDraw(Canvas c,RectF rectF,int pos){
            Paint p = new Paint();
            p.setColor(color);
            c.drawRect(rectF,p);

            p.setColor(Color.WHITE);
            p.setTextSize(30);

            Rect r= new Rect();
            float cHeight = rectF.height();
            float cWidth = rectF.width();
            p.setTextAlign(Paint.Align.LEFT);


            p.getTextBounds(text,0,text.length(),r);
            float x = cWidth/2f -r.width()/2f-r.left;
            float y = cHeight/2f + r.height()/2f - r.bottom;
            c.drawText(text,rectF.left+x, rectF.top+y,p);

            // Stored so the next tap is tested against where the button was last painted.
            clickRegion = rectF;
            this.pos = pos;
        }

    }

    /**
     * Receives the adapter position of the row the button was last drawn for.
     */
    public interface UnderlayButtonClickListener{
        void onClick(int pos);
    }


}
