/*
 * A horizontal strip that shows word suggestions for SoftKeyboard and lets the user pick one.
 * setSuggestions copies the list, resets scrolling and runs drawSuggestions with a null canvas.
 * That pass records each word's offset and width and the total contentWidth, which bounds
 * scrolling. Touch events store touchX and rerun the same pass to find highlightedIndex. The
 * picked index is then sent to pickSuggestionManually. A GestureDetector turns drags into
 * scrolling, and a scroll suppresses picking until the next ACTION_DOWN.
 */
package com.garnorex.hindikeybord.key_main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.garnorex.hindikeybord.R;

import java.util.ArrayList;
import java.util.List;

public class CandidateView extends View {

	/**
	 * clear installs this list so suggestions is never left null by it.
	 */
	private static final List<String> EMPTY_SUGGESTIONS = new ArrayList<>();

	@Override
	public int computeHorizontalScrollRange() {
		// The range comes from the last layout pass, so it is zero until drawSuggestions has run
		// with words.
		return contentWidth;
	}

	private SoftKeyboard keyboardService;
	private List<String> suggestions;
	private List<String> secondarySuggestions;
	/**
	 * The index of the word under touchX found by the last layout pass, or -1 for none.
	 */
	private int highlightedIndex;

	  private int lastTouchIndex = -1;
	  private int pendingIndex = -1;

	private String[][] suggestionDetails;
	private String typedWord;

	private boolean showAll;
	/**
	 * -1 means no finger is down. The layout pass then does no hit testing.
	 */
	private int touchX = -1;
	private int contentWidth;

	private Drawable highlightDrawable;
	private boolean scrolling;

	private int targetScroll;
	/**
	 * These arrays are fixed at 32 entries, and a pass lays out at most 32 words; later
	 * suggestions are neither drawn nor pickable.
	 */
	private int[] itemWidths = new int[32];
	private int[] itemOffsets = new int[32];
	private int verticalPadding;
	private Paint paint;
	private int normalColor;
	private int recommendedColor;
	private int otherColor;
	private int firstColor;
	private Rect backgroundPadding;
	private GestureDetector gestureDetector;

	public CandidateView(Context context) {
		super(context);

		highlightDrawable = context.getResources()
				.getDrawable(android.R.drawable.list_selector_background);
		// The state set includes pressed, so the selector draws in its pressed look behind the
		// touched word.
		highlightDrawable.setState(new int[]{
				android.R.attr.state_enabled,
				android.R.attr.state_focused,
				android.R.attr.state_window_focused,
				android.R.attr.state_pressed
		});

		Resources res = context.getResources();
		setBackgroundColor(res.getColor(R.color.candidate_background));

		normalColor = res.getColor(R.color.candidate_normal);
		recommendedColor = res.getColor(R.color.candidate_recommended);
		otherColor = res.getColor(R.color.candidate_other);
		verticalPadding = res.getDimensionPixelSize(R.dimen.candidate_vertical_padding);

		paint = new Paint();
		paint.setColor(normalColor);
		paint.setAntiAlias(true);
		paint.setTextSize(res.getDimensionPixelSize(R.dimen.candidate_font_height));
		paint.setStrokeWidth(0);

		gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				scrolling = true;
				// distanceX is positive when the finger moves left. The new offset is clamped at
				// 0, and a step past the right end is undone. For example, with width 300,
				// contentWidth 500, scroll 190 and distanceX 20, the offset is 210; since 510 is
				// more than 500, it drops back to 190.
				int newScroll = (int) (getScrollX() + distanceX);
				if (newScroll < 0) newScroll = 0;
				if (getWidth() + newScroll > contentWidth) {
					newScroll -= distanceX;
				}
				// Setting the target to the new offset keeps the next draw pass from animating
				// back.
				targetScroll = newScroll;
				scrollTo(newScroll, getScrollY());
				invalidate();
				return true;
			}
		});

		setHorizontalFadingEdgeEnabled(true);
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
	}

	public void setService(SoftKeyboard listener) {
		keyboardService = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The desired width is 50 px, resolved against whatever the parent offers.
		int measuredWidth = resolveSize(50, widthMeasureSpec);

		Rect padding = new Rect();
		highlightDrawable.getPadding(padding);
		// Height is the text size plus vertical padding plus the highlight's own padding. For
		// example, 40 + 10 + 4 + 4 gives 58.
		int desiredHeight = (int) paint.getTextSize() + verticalPadding + padding.top + padding.bottom;

		int measuredHeight = resolveSize(desiredHeight, heightMeasureSpec);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@Override protected void onDraw(Canvas canvas) {
		if (canvas != null) {
			super.onDraw(canvas);
		}
		drawSuggestions(canvas);
	}

	// With a null canvas only the item positions and the content width are computed.
	private void drawSuggestions(Canvas canvas) {
		// This is reset before the early return, so an empty state leaves no scroll range.
		contentWidth = 0;

		if (suggestions == null && secondarySuggestions == null) return;

		// Background padding is read once and cached for later passes.
		if (backgroundPadding == null) {
			backgroundPadding = new Rect(0, 0, 0, 0);
			if (getBackground() != null) {
				getBackground().getPadding(backgroundPadding);
			}
		}

		List<String> displayList = suggestions;
		// When non-null, words use the secondary styling: the first word is bold in firstColor,
		// the others use otherColor, and the dividers run full height.
		Integer minIndexToChange = (secondarySuggestions != null) ? 1 : null;

		List<String> slist = new ArrayList<>();

		int x = 0;
		final int count = Math.min(itemWidths.length, displayList.size());
		final int height = getHeight();
		final Rect bgPadding = this.backgroundPadding;
		final Paint paint = this.paint;
		final int touchX = this.touchX;
		final int scrollX = getScrollX();
		final boolean scrolled = this.scrolling;
		// The baseline centres the text vertically; ascent is negative. For example, height 58,
		// text size 40 and ascent -37 give 9 + 37 = 46.
		final int textBaseline = (int) ((height - paint.getTextSize()) / 2 - paint.ascent());
		final int tab = 70;

		for (int i = 0; i < count; i++) {
			String suggestion = displayList.get(i);
			float textWidth = paint.measureText(suggestion);
			// Each slot is the text width plus 70 px on both sides, and the text starts at x + 70.
			// A 100 px word gets a 240 px slot.
			final int wordWidth = (int) textWidth + tab * 2;

			itemOffsets[i] = x;
			itemWidths[i] = wordWidth;

			paint.setColor(normalColor);
			if (touchX != -1) {
				int sx = touchX + scrollX;
				// The hit test uses content coordinates, and no word is hit while a scroll is in
				// progress. For example, touchX 50 with scroll 200 gives 250, which falls in a
				// slot spanning 240–480.
				if (sx >= x && sx < x + wordWidth && !scrolled) {
					if (canvas != null) {
						canvas.translate(x, 0);
						highlightDrawable.setBounds(0, bgPadding.top, wordWidth, height);
						highlightDrawable.draw(canvas);
						canvas.translate(-x, 0);
					}
					// This is set even with a null canvas, which is what lets onTouchEvent learn
					// the touched word without drawing.
					highlightedIndex = i;
					if (canvas != null) {
						int wordColor = 0;
						int topLineY, bottomLineY;
						if (minIndexToChange != null) {
							if (i == 0) {
								paint.setFakeBoldText(true);
								wordColor = firstColor;
							} else {
								wordColor = otherColor;
							}
							topLineY = bgPadding.top;
							bottomLineY = height + 1;
						} else {
							paint.setFakeBoldText(true);
							wordColor = recommendedColor;
							topLineY = (int) (textBaseline - paint.getTextSize() / 2);
							bottomLineY = textBaseline + 1;
						}

						paint.setColor(wordColor);
						canvas.drawText(suggestion, x + tab, textBaseline, paint);
						paint.setColor(otherColor);
						// A divider is drawn at the right edge of each slot.
						canvas.drawLine(x + wordWidth + 0.5f, topLineY,
								x + wordWidth + 0.5f, bottomLineY, paint);
						paint.setFakeBoldText(false);
						}
				} else {
					if (canvas != null) {
						int wordColor = 0;
						int topLineY, bottomLineY;
						if (minIndexToChange != null) {
							if (i == 0) {
								paint.setFakeBoldText(true);
								wordColor = firstColor;
							} else {
								wordColor = otherColor;
							}
							topLineY = bgPadding.top;
							bottomLineY = height + 1;
						} else {
							paint.setFakeBoldText(true);
							wordColor = recommendedColor;
							topLineY = (int) (textBaseline - paint.getTextSize() / 2);
							bottomLineY = textBaseline + 1;
						}

						paint.setColor(wordColor);
						canvas.drawText(suggestion, x + tab, textBaseline, paint);
						paint.setColor(otherColor);
						canvas.drawLine(x + wordWidth + 0.5f, topLineY,
								x + wordWidth + 0.5f, bottomLineY, paint);
						paint.setFakeBoldText(false);
					}
				}
			} else {
				if (canvas != null) {
					int wordColor = 0;
					int topLineY, bottomLineY;
					if (minIndexToChange != null) {
						if (i == 0) {
							paint.setFakeBoldText(true);
							wordColor = firstColor;
						} else {
							wordColor = otherColor;
						}
						topLineY = bgPadding.top;
						bottomLineY = height + 1;
					} else {
						paint.setFakeBoldText(true);
						wordColor = recommendedColor;
						topLineY = (int) (textBaseline - paint.getTextSize() / 2);
						bottomLineY = textBaseline + 1;
					}

					paint.setColor(wordColor);
					canvas.drawText(suggestion, x + tab, textBaseline, paint);
					paint.setColor(otherColor);
					canvas.drawLine(x + wordWidth + 0.5f, topLineY,
							x + wordWidth + 0.5f, bottomLineY, paint);
					paint.setFakeBoldText(false);
				}
			}
			x += wordWidth;
		}

		contentWidth = x;
		// Each drawing pass moves the scroll one step, and the invalidate in scrollTowardTarget
		// triggers the next pass until the target is reached.
		if (targetScroll != getScrollX()) {
			scrollTowardTarget();
		}
	}

	/**
	 * The scroll moves by SCROLL_PIXELS_PER_FRAME toward targetScroll, snapping exactly onto it at
	 * the end. For example, from 0 toward 50 the offset goes 20, 40, then 50.
	 */
	private void scrollTowardTarget() {
		int scrollX = getScrollX();
		if (targetScroll > scrollX) {
			scrollX += SCROLL_PIXELS_PER_FRAME;
			if (scrollX >= targetScroll) {
				scrollX = targetScroll;
				requestLayout();
			}
		} else {
			scrollX -= SCROLL_PIXELS_PER_FRAME;
			if (scrollX <= targetScroll) {
				scrollX = targetScroll;
				requestLayout();
			}
		}
		scrollTo(scrollX, getScrollY());
		invalidate();
	}

	/**
	 * With null suggestions, the empty list from clear stays in place. Otherwise the list is
	 * copied, so later changes by the caller do not affect what is shown.
	 */
	public void setSuggestions(List<String> suggestions, String[][] suggestionDetails, String typedWord, boolean completions, boolean typedWordValid) {
		System.out.println("Candidate View Called>>");
		clear();
		if (suggestions != null) {
			this.suggestions = new ArrayList<>(suggestions);
			this.suggestionDetails = suggestionDetails;
			this.typedWord = typedWord;

		}
		showAll = typedWordValid;
		// A new list always starts scrolled to the left end, with no animation pending.
		scrollTo(0, 0);
		targetScroll = 0;
		// Compute the total width
		drawSuggestions(null);
		invalidate();
		requestLayout();
	}

	public List<String> getSuggestions() {
		return suggestions;
	}

	/**
	 * This resets touch and highlight state as well as the lists, so a pick in progress cannot
	 * reach the new words.
	 */
	public void clear() {
		suggestions = EMPTY_SUGGESTIONS;
		secondarySuggestions = null;

		suggestionDetails = null;
		typedWord = null;
		touchX = -1;
		highlightedIndex = -1;

		lastTouchIndex = -1;
		pendingIndex = -1;

		invalidate();
	}

	  @Override
	  public boolean onTouchEvent(MotionEvent me) {
	      // Drags consumed as scrolls skip the pick logic below.
	      if (gestureDetector.onTouchEvent(me)) return true;

	      int action = me.getAction();
	      int x = (int) me.getX();
	      int y = (int) me.getY();
	      touchX = x;
	      // Resolves the touched word now, not at the next draw.
	      drawSuggestions(null);

	      switch (action) {
	          case MotionEvent.ACTION_DOWN:
	              // A new press clears the scroll flag, so this gesture can pick again.
	              scrolling = false;
	              invalidate();
	              break;

	          case MotionEvent.ACTION_MOVE:
	              // If the finger moves to or above the top edge, commit the selected word
	              if (y <= 0 && highlightedIndex >= 0) {
	                  keyboardService.pickSuggestionManually(highlightedIndex);
	                  // This is cleared so one drag past the top commits only once.
	                  highlightedIndex = -1;
	              }
	              invalidate();
	              break;

	          case MotionEvent.ACTION_UP:
	              // A tap picks the highlighted word only if the gesture did not scroll.
	              if (!scrolling && highlightedIndex >= 0) {
	                  keyboardService.pickSuggestionManually(highlightedIndex);
	              }
	              highlightedIndex = -1;
	              clearTouchX();
	              requestLayout();
	              break;
	      }
	      return true;
	  }
	private void clearTouchX() {
		touchX = -1;
		invalidate();
	}

	/**
	 * Pixels moved per drawing pass while animating toward targetScroll.
	 */
	private static final int SCROLL_PIXELS_PER_FRAME = 20;
}
