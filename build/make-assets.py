#!/usr/bin/env python3
"""Writes the first-run archives into src/main/assets: RAR 4 archives whose entries are STORED
(not compressed), with header and file CRCs, which junrar reads. No rar tool is packaged here.
The data is a small sample: six sounds of five types with their words, phrases and sentences.
Run from the project root: python3 build/make-assets.py"""
import json, struct, zlib

# (vowelId, IPA symbol, description, [(word, type, meaning, US IPA, UK IPA, example, phones)],
#  phrases, sentences)
VOWELS = [
    ("short_vowel_1", "ɪ", "A short, relaxed front vowel.",
     [("sit", "verb", "to rest on a seat", "sɪt", "sɪt", "Please sit down.", "S IH T"),
      ("ship", "noun", "a large boat", "ʃɪp", "ʃɪp", "The ship left at noon.", "SH IH P")],
     ["big fish", "sit still"], ["This ship is big."]),
    ("long_vowel_1", "iː", "A long, tense front vowel with spread lips.",
     [("see", "verb", "to notice with the eyes", "siː", "siː", "I see the sea.", "S IY"),
      ("sheep", "noun", "a farm animal with wool", "ʃiːp", "ʃiːp", "The sheep eat grass.", "SH IY P")],
     ["green tea", "see me"], ["We keep three sheep."]),
    ("long_vowel_2", "uː", "A long back vowel with rounded lips.",
     [("food", "noun", "what we eat", "fuːd", "fuːd", "The food is good.", "F UW D"),
      ("blue", "adjective", "the colour of the sky", "bluː", "bluː", "She has a blue car.", "B L UW")],
     ["blue moon", "cool food"], ["The food is too cool."]),
    ("diphthong_1", "eɪ", "A glide from e towards ɪ.",
     [("day", "noun", "twenty-four hours", "deɪ", "deɪ", "Have a nice day.", "D EY"),
      ("rain", "noun", "water falling from clouds", "reɪn", "reɪn", "The rain stopped.", "R EY N")],
     ["rainy day", "play again"], ["The rain came late today."]),
    ("voiceless_consonant_1", "θ", "The tongue between the teeth, without voice.",
     [("think", "verb", "to use the mind", "θɪŋk", "θɪŋk", "I think so.", "TH IH NG K"),
      ("bath", "noun", "a wash in a tub", "bæθ", "bɑːθ", "The baby has a bath.", "B AE TH")],
     ["think twice", "three things"], ["I think the bath is hot."]),
    ("voiced_consonant_1", "ð", "The tongue between the teeth, with voice.",
     [("this", "pronoun", "the one here", "ðɪs", "ðɪs", "I like this.", "DH IH S"),
      ("mother", "noun", "a female parent", "ˈmʌðər", "ˈmʌðə", "My mother cooks.", "M AH DH ER")],
     ["this one", "my mother"], ["This is my mother."]),
]


def vowel_json():
    return json.dumps([{
        "vowelId": vid, "title": ipa, "desc": desc,
        "spell": [{"text": w, "vowelId": vid, "type": t, "meaning": m, "usPronounce": us, "ukPronounce": uk,
                   "examples": [ex], "rate": 0} for w, t, m, us, uk, ex, _ in words],
        "phrases": [{"text": p, "htext": p, "vowelId": vid} for p in phrases],
        "sentences": [{"text": s, "htext": s, "vowelId": vid} for s in sentences],
    } for vid, ipa, desc, words, phrases, sentences in VOWELS], ensure_ascii=False).encode()


def silent_wav(seconds=0.05, rate=8000):
    data = bytes(int(seconds * rate) * 2)  # 16-bit mono silence
    return (b"RIFF" + struct.pack("<I", 36 + len(data)) + b"WAVEfmt "
            + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate * 2, 2, 16) + b"data" + struct.pack("<I", len(data)) + data)


def block(head_type, flags, body):
    """A RAR 4 block: CRC16 (low half of the CRC32 of the rest), type, flags, size, body."""
    rest = struct.pack("<BHH", head_type, flags, 7 + len(body)) + body
    return struct.pack("<H", zlib.crc32(rest) & 0xFFFF) + rest


def rar(entries):
    out = b"Rar!\x1a\x07\x00" + block(0x73, 0, bytes(6))  # marker, main header
    dos_time = ((2024 - 1980) << 25) | (1 << 21) | (1 << 16)  # 2024-01-01 00:00
    for name, data in entries:
        name = name.replace("/", "\\").encode()
        # pack size, unpacked size, host OS (Win32), file CRC, time, version 2.9, method 0x30 (store)
        body = struct.pack("<IIBIIBBHI", len(data), len(data), 2, zlib.crc32(data), dos_time, 29, 0x30,
                           len(name), 0x20) + name
        out += block(0x74, 0x8000, body) + data
    return out + block(0x7B, 0x4000, b"")  # end of archive


def main():
    words = [w for v in VOWELS for w in v[3]]
    archives = {
        "pronounce_vowels.rar": [("pronounce_vowels.json", vowel_json())],
        "source.rar": [("source/README.txt", b"Placeholder: the source archive holds no files used here.\n")],
        "recognizer-models.rar": [
            ("recognizer-models/en-us-ptm/README", b"Placeholder for the en-US acoustic model.\n"),
            ("recognizer-models/cmudict-en-us.dict", "".join(f"{w[0]} {w[6]}\n" for w in words).encode())],
        "pronounce-us.rar": [(f"pronounce-us/{w[0]}.wav", silent_wav()) for w in words],
    }
    for name, entries in archives.items():
        with open("src/main/assets/" + name, "wb") as f:
            f.write(rar(entries))


main()
