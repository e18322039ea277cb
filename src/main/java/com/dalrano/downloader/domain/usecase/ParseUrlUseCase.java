/*
 * Finds the first http or https link in pasted text, which may hold other words, and hands it to
 * ContentRepository. The link runs until the next whitespace.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.repository.ContentRepository;
import com.dalrano.downloader.domain.model.DouyinContent;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ParseUrlUseCase {
  private static final Pattern LINK = Pattern.compile("https?://\\S+");

  private final ContentRepository repository;

  @Inject
  public ParseUrlUseCase(ContentRepository repository) {
    this.repository = repository;
  }

  public DouyinContent execute(String text) throws IOException {
    Matcher link = LINK.matcher(text);
    if (!link.find()) {
      // Text without a link fails here, and the view model shows this message.
      throw new IllegalArgumentException("No link in the text");
    }
    return repository.getContent(link.group());
  }
}
