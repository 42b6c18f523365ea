/*
 * Shows vacancies as cards with image, title, operator and date range, and reports a tap on a card
 * to a VacancyListener. It works on the list passed in rather than a copy, so replaceItems changes
 * the caller's list too.
 */
package net.pelnolia.mobile.features.registration.vacancy;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.VacancyListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import model.Vacancy;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.shared.views.RoundedImageView;

public class VacancyAdapter extends RecyclerView.Adapter<VacancyAdapter.VacancyViewHolder> {

    private final List<Vacancy> vacancies;
    private final Context context;
    private final VacancyListener listener;

    VacancyAdapter(List<Vacancy> vacancies, Context context, VacancyListener listener) {
        this.vacancies = vacancies;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public VacancyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_home_blog, viewGroup, false);
        return new VacancyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VacancyViewHolder viewHolder, int i) {
        final Vacancy vacancy = vacancies.get(i);
        // A null image loads a fixed fallback picture, and both paths crop the image to fill the
        // view.
        if (vacancy.getImage() != null) {
            Glide.with(context).load(vacancy.getImage())
                    .apply(RequestOptions.centerCropTransform()).into(viewHolder.image);
        } else {
            Glide.with(context).load("https://cdn.example/assets/media/5g/home1.jpg")
                    .apply(RequestOptions.centerCropTransform()).into(viewHolder.image);
        }

        viewHolder.title.setText(vacancy.getTitle());
        viewHolder.operator.setText("Operator : " + vacancy.getOperator());
        // Dates arrive as yyyy-MM-dd and are shown as day, full month name and year, joined as
        // "start - end".
        String start = DateUtils.reformatDate(vacancy.getStart(), "yyyy-MM-dd", "dd MMMM yyyy");
        String end = DateUtils.reformatDate(vacancy.getEnd(), "yyyy-MM-dd", "dd MMMM yyyy");
        viewHolder.date.setText(String.format("%s - %s", start, end));
        // The listener is set again on every bind and captures this row's vacancy, so a reused
        // view reports the item it now shows.
        viewHolder.layout.setOnClickListener(v -> onItemClick(vacancy, v));
    }

    /**
     * Clears and refills the same list object instead of assigning a new one, then redraws every
     * row. The list field is final and shared with VacancyActivity.
     */
    public void replaceItems(List<Vacancy> vacancies) {
        this.vacancies.clear();
        this.vacancies.addAll(vacancies);
        notifyDataSetChanged();
    }

    private void onItemClick(Vacancy item, View view) {
        listener.onVacancyClicked(item);
    }

    @Override
    public int getItemCount() {
        return vacancies.size();
    }

    /**
     * ButterKnife fills these fields through VacancyAdapter$VacancyViewHolder_ViewBinding.
     */
    static class VacancyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_blog_image) RoundedImageView image;
        @BindView(R.id.item_blog_title) TextView title;
        @BindView(R.id.item_blog_author) TextView operator;
        @BindView(R.id.item_blog_date) TextView date;
        @BindView(R.id.item_blog_layout) LinearLayout layout;

        VacancyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
