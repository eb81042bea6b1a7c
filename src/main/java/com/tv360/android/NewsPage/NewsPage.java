/*
 * onCreateView inflates the tab, sets up a horizontal list that snaps to one item at a time, and
 * then starts getNews. getNews asks the News endpoint asynchronously. Its callback runs on the
 * main thread, as APIClient arranges, and installs a NewsAdapter over the returned items. Until
 * that answer arrives the list has no adapter and stays empty. NewsAdapter binds each item's title
 * and photo, and on tap passes the item's url to Videos in the "video_url" extra.
 */
package com.tv360.android.NewsPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.Models.News;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.view.Videos;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * News tab of MainPage: a slider of the News endpoint's items; a tap opens the item's page in the
 * Videos screen.
 */
public class NewsPage extends Fragment {

    /**
     * Kept as a field so that the asynchronous callback can attach the adapter once the answer
     * arrives.
     */
    private RecyclerView mRec_news;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_page, container, false);

        mRec_news = view.findViewById(R.id.rec_news);
        mRec_news.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes a fling stop on a single item, so the horizontal list behaves as a
        // slider.
        new PagerSnapHelper().attachToRecyclerView(mRec_news);

        // Called after the list is set up, because onResponse sets its adapter on mRec_news.
        getNews();
        return view;
    }

    private void getNews() {
        // APIClient builds a new Retrofit on every call, so each getNews makes its own client.
        APIInterface apiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);
        apiInterface.getNewsSlider().enqueue(new Callback<News>() {
            @Override
            public void onResponse(Call<News> call, Response<News> response) {
                // A failed status, an empty body or a missing data list leaves the list without an
                // adapter, and no message is shown.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    mRec_news.setAdapter(new NewsAdapter(response.body().getData(), mRec_news.getContext()));
                }
            }

            @Override
            public void onFailure(Call<News> call, Throwable t) {
                // getActivity returns null once the fragment is detached, so the toast is skipped
                // when the request fails after the user has left.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Bir hata oluştu. Hata Kodu: NewsPage-0.1", Toast.LENGTH_SHORT).show();
            }
        });
    }

    static class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

        /**
         * The adapter keeps the list object it was given and reads items from it by position.
         */
        private ArrayList<News.Datum> arrayList;
        private Context context;

        NewsAdapter(ArrayList<News.Datum> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            TextView mTv_title;
            ImageView mImg_photo;

            ViewHolder(View itemView) {
                super(itemView);
                mTv_title = itemView.findViewById(R.id.tv_newsTitle);
                mImg_photo = itemView.findViewById(R.id.img_newsPhoto);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToParent false, because RecyclerView adds the item view itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.news_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            News.Datum news = arrayList.get(position);
            holder.mTv_title.setText(news.getTitle());
            if (news.getPhoto() != null) Glide.with(context).load(news.getPhoto()).into(holder.mImg_photo);
            // The lambda captures the item bound at this position, so a tap opens that item; a
            // null or empty url makes the tap do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (news.getUrl() != null && !news.getUrl().isEmpty())
                    context.startActivity(new Intent(context, Videos.class).putExtra("video_url", news.getUrl()));
            });
        }

        @Override
        public int getItemCount() {
            // onResponse builds the adapter only with a non-null list, so arrayList is never null
            // here.
            return arrayList.size();
        }
    }
}
