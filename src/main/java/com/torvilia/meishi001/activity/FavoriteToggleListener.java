/*
 * Handles a click on the detail screen's favourite button. The clicked view's id, which
 * DetailActivity set to the article id, goes to ArticleService.toggleFavorite. A result of -1
 * deselects the button and 1 selects it, each with a toast; 0 or any other value changes nothing.
 */
package com.torvilia.meishi001.activity;

import android.view.View;
import android.widget.ImageView;

import article.ArticleService;

/*
 ** 详细页面收藏按钮的点击事件
 ** 
 */
final class FavoriteToggleListener implements View.OnClickListener {
	
	final DetailActivity activity;
	private final ImageView favButton;
	
	FavoriteToggleListener(DetailActivity activity, ImageView favButton) {
		this.activity = activity;
		this.favButton = favButton;
	}
	
	@Override
	public final void onClick(View view) {
		 ArticleService service = new ArticleService();
     	 int state = service.toggleFavorite(view.getId());
		 
     	 switch (state) {
		  case -1:
			   favButton.setSelected(false);
			   activity.showToast("\u6536\u85cf\u5df2\u53d6\u6d88");
			   break;
					
		  case 1:
			   favButton.setSelected(true);
			   activity.showToast("\u6536\u85cf\u6210\u529f");
			   break;
					
		  case 0: 
          default:
              break;
		 }
	}
}
