/*
 * Implements PronounceDao on a Room database for three record kinds stored in the tables
 * pronounce_vowel, spell_words and pronounce_phrases. Each read binds an optional vowel id into a
 * pooled RoomSQLiteQuery, runs it through CoroutinesRoom.execute off the caller's thread, and
 * copies every cursor row into a new entity through its setters. Each write wraps one insertion or
 * update adapter in a transaction, so a batch commits whole or not at all. Both converters are
 * shared by the write adapters and the read loops, so a vowel type is stored as an integer and an
 * example list as one string. Every method takes a Continuation and returns Object, which is how a
 * Kotlin suspend function appears from Java.
 */
package com.telritra.pronounce.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.telritra.pronounce.data.entities.PronouncePhrase;
import com.telritra.pronounce.data.entities.PronounceVowel;
import com.telritra.pronounce.data.entities.SpellWord;
import com.telritra.pronounce.data.entities.converters.ListStringConverter;
import com.telritra.pronounce.data.entities.converters.VowelTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves one RoomDatabase; the five adapters are built once in the constructor and
 * reused by every write method.
 */
@SuppressWarnings("unchecked")
public final class PronounceVowelDao_Impl implements PronounceDao {
  /**
   * Turns a vowel type into the integer bound to column 8 on writes and turns that integer back on
   * reads; both directions must stay mirror images, or a stored vowel comes back with a different
   * type.
   */
  private final VowelTypeConverter __vowelTypeConverter = new VowelTypeConverter();

  /**
   * Flattens a word's example list into the single `examples` column on writes and splits it back
   * into a list in getSpellWordsByVowelId.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * Every query, cursor and transaction below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
   * instead of raising, so re-inserting known vowels overwrites them.
   */
  private final EntityInsertionAdapter<PronounceVowel> __insertionAdapterOfPronounceVowel;

  private final EntityInsertionAdapter<SpellWord> __insertionAdapterOfSpellWord;

  private final EntityInsertionAdapter<PronouncePhrase> __insertionAdapterOfPronouncePhrase;

  /**
   * Locates the row to change by its `text` value; see the statement in the constructor.
   */
  private final EntityDeletionOrUpdateAdapter<SpellWord> __updateAdapterOfSpellWord;

  private final EntityDeletionOrUpdateAdapter<PronounceVowel> __updateAdapterOfPronounceVowel;

  /**
   * The constructor only builds the adapters and their SQL text; no statement runs until a DAO
   * method is called.
   */
  public PronounceVowelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPronounceVowel = new EntityInsertionAdapter<PronounceVowel>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders are filled by position in bind below, so the column list and the
        // bind indices 1 to 10 must change together.
        return "INSERT OR REPLACE INTO `pronounce_vowel` (`vowelId`,`title`,`desc`,`descTranslate`,`videoLink`,`imgLink`,`audioLink`,`vowelType`,`progress`,`averageRate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PronounceVowel value) {
        // A null field gets an explicit bindNull, since bindString does not take null; every
        // nullable string column uses the same two-way branch.
        if (value.getVowelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVowelId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getDescTranslate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescTranslate());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoLink());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgLink());
        }
        if (value.getAudioLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioLink());
        }
        // The converter's result goes straight to bindLong with no null branch, so column 8 always
        // gets an integer.
        stmt.bindLong(8, __vowelTypeConverter.fromVowelType(value.getVowelType()));
        stmt.bindLong(9, value.getProgress());
        // The float rate is widened to double for binding; for example 0.1f is stored as
        // 0.10000000149011612, and getFloat narrows it back to 0.1f on read.
        stmt.bindDouble(10, value.getAverageRate());
      }
    };
    this.__insertionAdapterOfSpellWord = new EntityInsertionAdapter<SpellWord>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the vowel insert, applied to spell words.
        return "INSERT OR REPLACE INTO `spell_words` (`text`,`vowelId`,`type`,`meaning`,`usPronounce`,`ukPronounce`,`usPronounceUrl`,`ukPronounceUrl`,`examples`,`rate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpellWord value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getVowelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVowelId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getUsPronounce() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsPronounce());
        }
        if (value.getUkPronounce() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUkPronounce());
        }
        if (value.getUsPronounceUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsPronounceUrl());
        }
        if (value.getUkPronounceUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUkPronounceUrl());
        }
        final String _tmp;
        // The whole example list becomes one string first; when the converter yields null the
        // column is set to NULL rather than an empty string.
        _tmp = __listStringConverter.fromStrings(value.getExamples());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // rate is widened from float to double the same way as averageRate.
        stmt.bindDouble(10, value.getRate());
      }
    };
    this.__insertionAdapterOfPronouncePhrase = new EntityInsertionAdapter<PronouncePhrase>(__db) {
      @Override
      public String createQuery() {
        // Phrases carry only four columns; the integer type is bound with bindLong at position 4.
        return "INSERT OR REPLACE INTO `pronounce_phrases` (`text`,`htext`,`vowelId`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PronouncePhrase value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getHtext() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHtext());
        }
        if (value.getVowelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVowelId());
        }
        stmt.bindLong(4, value.getType());
      }
    };
    this.__updateAdapterOfSpellWord = new EntityDeletionOrUpdateAdapter<SpellWord>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key is the entity's own `text`, so an update can change every column except
        // which row it targets. Changing a word's meaning for text "cat" rewrites the row where
        // text is "cat"; changing its text to "cats" matches no row and writes nothing. OR ABORT
        // cancels the statement on a constraint failure.
        return "UPDATE OR ABORT `spell_words` SET `text` = ?,`vowelId` = ?,`type` = ?,`meaning` = ?,`usPronounce` = ?,`ukPronounce` = ?,`usPronounceUrl` = ?,`ukPronounceUrl` = ?,`examples` = ?,`rate` = ? WHERE `text` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpellWord value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getVowelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVowelId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getUsPronounce() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsPronounce());
        }
        if (value.getUkPronounce() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUkPronounce());
        }
        if (value.getUsPronounceUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsPronounceUrl());
        }
        if (value.getUkPronounceUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUkPronounceUrl());
        }
        final String _tmp;
        _tmp = __listStringConverter.fromStrings(value.getExamples());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        stmt.bindDouble(10, value.getRate());
        // Parameter 11 repeats getText for the WHERE clause, so column 1 is set to the value it
        // already holds; a null text binds NULL here, and `text` = NULL is never true in SQL, so
        // no row is updated.
        if (value.getText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getText());
        }
      }
    };
    this.__updateAdapterOfPronounceVowel = new EntityDeletionOrUpdateAdapter<PronounceVowel>(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the spell-word update, keyed on vowelId, so a vowel's id cannot be
        // changed through updateVowel.
        return "UPDATE OR ABORT `pronounce_vowel` SET `vowelId` = ?,`title` = ?,`desc` = ?,`descTranslate` = ?,`videoLink` = ?,`imgLink` = ?,`audioLink` = ?,`vowelType` = ?,`progress` = ?,`averageRate` = ? WHERE `vowelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PronounceVowel value) {
        if (value.getVowelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVowelId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getDescTranslate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescTranslate());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoLink());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgLink());
        }
        if (value.getAudioLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioLink());
        }
        stmt.bindLong(8, __vowelTypeConverter.fromVowelType(value.getVowelType()));
        stmt.bindLong(9, value.getProgress());
        stmt.bindDouble(10, value.getAverageRate());
        // Parameter 11 is the WHERE key and repeats the value bound at position 1.
        if (value.getVowelId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVowelId());
        }
      }
    };
  }

  /**
   * Reads every vowel row; without ORDER BY the list order is whatever SQLite returns.
   */
  @Override
  public Object getAllVowels(Continuation<? super List<PronounceVowel>> $completion) {
    final String _sql = "SELECT * from pronounce_vowel";
    // The query takes zero arguments; the statement comes from Room's pool and is handed back by
    // release in the finally block after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction is opened, so the read runs on Room's query executor while the
    // calling coroutine suspends until the list is ready.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PronounceVowel>>() {
      @Override
      public List<PronounceVowel> call() throws Exception {
        // The cursor is not copied and has no cancellation signal, so it must be closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop and throw if a column is
          // missing, so the loop does not depend on the order SELECT * returns.
          final int _cursorIndexOfVowelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vowelId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "descTranslate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLink");
          final int _cursorIndexOfVowelType = CursorUtil.getColumnIndexOrThrow(_cursor, "vowelType");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<PronounceVowel> _result = new ArrayList<PronounceVowel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PronounceVowel _item;
            _item = new PronounceVowel();
            final String _tmpVowelId;
            _tmpVowelId = _cursor.getString(_cursorIndexOfVowelId);
            _item.setVowelId(_tmpVowelId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _item.setDesc(_tmpDesc);
            final String _tmpDescTranslate;
            _tmpDescTranslate = _cursor.getString(_cursorIndexOfDescTranslate);
            _item.setDescTranslate(_tmpDescTranslate);
            final String _tmpVideoLink;
            _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            _item.setVideoLink(_tmpVideoLink);
            final String _tmpImgLink;
            _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            _item.setImgLink(_tmpImgLink);
            final String _tmpAudioLink;
            _tmpAudioLink = _cursor.getString(_cursorIndexOfAudioLink);
            _item.setAudioLink(_tmpAudioLink);
            final int _tmpVowelType;
            // The stored integer goes back through the same converter used when writing column 8.
            _tmpVowelType = _cursor.getInt(_cursorIndexOfVowelType);
            _item.setVowelType(__vowelTypeConverter.toVowelType(_tmpVowelType));
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final float _tmpAverageRate;
            // getFloat narrows the stored double back to the entity's float.
            _tmpAverageRate = _cursor.getFloat(_cursorIndexOfAverageRate);
            _item.setAverageRate(_tmpAverageRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the vowel with the given id, or null when none exists; a null id binds NULL, which
   * never equals any vowelId, so the result is null.
   */
  @Override
  public Object getVowelById(final String id, Continuation<? super PronounceVowel> $completion) {
    final String _sql = "SELECT * from pronounce_vowel where vowelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<PronounceVowel>() {
      @Override
      public PronounceVowel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVowelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vowelId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "descTranslate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLink");
          final int _cursorIndexOfVowelType = CursorUtil.getColumnIndexOrThrow(_cursor, "vowelType");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
          final PronounceVowel _result;
          // Only the first matching row is read; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new PronounceVowel();
            final String _tmpVowelId;
            _tmpVowelId = _cursor.getString(_cursorIndexOfVowelId);
            _result.setVowelId(_tmpVowelId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _result.setDesc(_tmpDesc);
            final String _tmpDescTranslate;
            _tmpDescTranslate = _cursor.getString(_cursorIndexOfDescTranslate);
            _result.setDescTranslate(_tmpDescTranslate);
            final String _tmpVideoLink;
            _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            _result.setVideoLink(_tmpVideoLink);
            final String _tmpImgLink;
            _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            _result.setImgLink(_tmpImgLink);
            final String _tmpAudioLink;
            _tmpAudioLink = _cursor.getString(_cursorIndexOfAudioLink);
            _result.setAudioLink(_tmpAudioLink);
            final int _tmpVowelType;
            _tmpVowelType = _cursor.getInt(_cursorIndexOfVowelType);
            _result.setVowelType(__vowelTypeConverter.toVowelType(_tmpVowelType));
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final float _tmpAverageRate;
            _tmpAverageRate = _cursor.getFloat(_cursorIndexOfAverageRate);
            _result.setAverageRate(_tmpAverageRate);
          } else {
            // No matching row gives null rather than an exception, so Kotlin callers see a
            // nullable result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction: if the second of three vowels fails,
   * setTransactionSuccessful is never reached and endTransaction rolls back the first as well. An
   * empty list commits without writing anything.
   */
  @Override
  public Object insertVowels(final List<PronounceVowel> vowels,
      Continuation<? super Unit> $completion) {
    // true routes the work to Room's transaction executor, which keeps the begin, insert and end
    // calls on one thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPronounceVowel.insert(vowels);
          // Marking success must come before endTransaction in the finally block; without it the
          // transaction ends in a rollback.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites one vowel matched by vowelId; the count of changed rows that handle returns is
   * dropped, so a vowel with no stored row is skipped without an error.
   */
  @Override
  public Object updateVowel(final PronounceVowel vowel, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPronounceVowel.handle(vowel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every spell word whose vowelId equals the argument; a null argument binds NULL and
   * yields an empty list.
   */
  @Override
  public Object getSpellWordsByVowelId(final String vowelId,
      Continuation<? super List<SpellWord>> $completion) {
    final String _sql = "SELECT * FROM spell_words WHERE vowelId=?";
    // One argument slot, numbered from 1, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vowelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vowelId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SpellWord>>() {
      @Override
      public List<SpellWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in the vowel reads, columns are looked up by name once before iterating.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfVowelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vowelId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
          final int _cursorIndexOfUsPronounce = CursorUtil.getColumnIndexOrThrow(_cursor, "usPronounce");
          final int _cursorIndexOfUkPronounce = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPronounce");
          final int _cursorIndexOfUsPronounceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPronounceUrl");
          final int _cursorIndexOfUkPronounceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPronounceUrl");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final List<SpellWord> _result = new ArrayList<SpellWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpellWord _item;
            _item = new SpellWord();
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpVowelId;
            _tmpVowelId = _cursor.getString(_cursorIndexOfVowelId);
            _item.setVowelId(_tmpVowelId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpMeaning;
            _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            _item.setMeaning(_tmpMeaning);
            final String _tmpUsPronounce;
            _tmpUsPronounce = _cursor.getString(_cursorIndexOfUsPronounce);
            _item.setUsPronounce(_tmpUsPronounce);
            final String _tmpUkPronounce;
            _tmpUkPronounce = _cursor.getString(_cursorIndexOfUkPronounce);
            _item.setUkPronounce(_tmpUkPronounce);
            final String _tmpUsPronounceUrl;
            _tmpUsPronounceUrl = _cursor.getString(_cursorIndexOfUsPronounceUrl);
            _item.setUsPronounceUrl(_tmpUsPronounceUrl);
            final String _tmpUkPronounceUrl;
            _tmpUkPronounceUrl = _cursor.getString(_cursorIndexOfUkPronounceUrl);
            _item.setUkPronounceUrl(_tmpUkPronounceUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfExamples);
            final List<String> _tmpExamples;
            // The stored string is split back into a list by the same converter that joined it; a
            // NULL column reaches toStrings as null.
            _tmpExamples = __listStringConverter.toStrings(_tmp);
            _item.setExamples(_tmpExamples);
            final float _tmpRate;
            // The stored double rate is narrowed back to float.
            _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
            _item.setRate(_tmpRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * All words are written in one transaction with replace-on-conflict, so a word that clashes with
   * a stored one overwrites it, and one failing row rolls back the whole batch.
   */
  @Override
  public Object insertSpellWords(final List<SpellWord> words,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSpellWord.insert(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates one word matched by its text; nothing happens when no stored word has that text.
   */
  @Override
  public Object updateSpellWord(final SpellWord word, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the word into the update statement and runs it inside the transaction
          // opened just above.
          __updateAdapterOfSpellWord.handle(word);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every phrase for a vowel id; a null id matches nothing and gives an empty list.
   */
  @Override
  public Object getPhrasesByVowelId(final String vowelId,
      Continuation<? super List<PronouncePhrase>> $completion) {
    final String _sql = "SELECT * FROM pronounce_phrases WHERE vowelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vowelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vowelId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<PronouncePhrase>>() {
      @Override
      public List<PronouncePhrase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfHtext = CursorUtil.getColumnIndexOrThrow(_cursor, "htext");
          final int _cursorIndexOfVowelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vowelId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // An empty result still yields an empty list sized from the cursor count.
          final List<PronouncePhrase> _result = new ArrayList<PronouncePhrase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PronouncePhrase _item;
            _item = new PronouncePhrase();
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpHtext;
            _tmpHtext = _cursor.getString(_cursorIndexOfHtext);
            _item.setHtext(_tmpHtext);
            final String _tmpVowelId;
            _tmpVowelId = _cursor.getString(_cursorIndexOfVowelId);
            _item.setVowelId(_tmpVowelId);
            final int _tmpType;
            // type is read as a plain int with no converter, mirroring the bindLong used on
            // insert.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts all phrases in one transaction with replace-on-conflict, committing only if every row
   * succeeds.
   */
  @Override
  public Object insertPhrases(final List<PronouncePhrase> phrases,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs its statement once per phrase, all inside the open
          // transaction.
          __insertionAdapterOfPronouncePhrase.insert(phrases);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
